// STAND-IN (COMPILE-ONLY): Mobile Ads internals — not reached by any job
package app.ads2;
public class ByteCollector { public ByteCollector(int mode) {} public Object build() { return null; } }
