// STAND-IN (COMPILE-ONLY): Tink HMAC and looper thread — not reached by any job
package app.ads2;
public class ThreadLocalMac extends ThreadLocal<javax.crypto.Mac> { public ThreadLocalMac(app.teldevik.ui.HmacLooperProvider owner) {} }
