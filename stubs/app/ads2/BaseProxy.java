// STAND-IN (COMPILE-ONLY): Mobile Ads binder proxy — not reached by any job
package app.ads2;
public class BaseProxy { public BaseProxy(android.os.IBinder remote, String descriptor, int code) {} }
