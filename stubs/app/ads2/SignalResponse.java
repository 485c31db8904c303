// STAND-IN (COMPILE-ONLY): Mobile Ads internals — not reached by any job
package app.ads2;
public class SignalResponse { public Body body; public static class Body { public Object entries; } }
