// STAND-IN (COMPILE-ONLY): Mobile Ads signals — not reached by any job
package app.ads2;
public class RequestConfig { public TargetingInfo targeting; }
