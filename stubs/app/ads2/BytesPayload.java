// STAND-IN (COMPILE-ONLY): Mobile Ads internals — not reached by any job
package app.ads2;
public class BytesPayload<T> implements Payload { public BytesPayload(byte[] bytes) {} }
