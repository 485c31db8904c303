// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package adsupport;
public class Accumulator { public Marker marker; public Object value; public int state; public java.util.Set<Object> pending; public Object[] keys; public Emitter emitter; public Owner owner; public interface Owner { void onComplete(Emitter emitter, Object error); } }
