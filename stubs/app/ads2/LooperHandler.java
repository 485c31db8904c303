// STAND-IN (COMPILE-ONLY): Tink HMAC and looper thread — not reached by any job
package app.ads2;
public class LooperHandler { public LooperHandler(android.os.Looper looper) {} }
