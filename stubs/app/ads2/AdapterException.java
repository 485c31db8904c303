// STAND-IN (COMPILE-ONLY): Mobile Ads internals — not reached by any job
package app.ads2;
public class AdapterException extends Exception { public AdapterException(Throwable cause) { super(cause); } }
