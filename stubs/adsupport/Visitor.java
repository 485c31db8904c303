// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package adsupport;
public interface Visitor { void visit(Emitter emitter, Object value); }
