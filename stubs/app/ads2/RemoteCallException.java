// STAND-IN (COMPILE-ONLY): Mobile Ads internals — not reached by any job
package app.ads2;
public class RemoteCallException extends Exception { public RemoteCallException(Throwable cause) { super(cause); } }
