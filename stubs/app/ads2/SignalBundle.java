// STAND-IN (COMPILE-ONLY): Mobile Ads signals — not reached by any job
package app.ads2;
public class SignalBundle { public ResponsePart responsePart; public RequestPart requestPart; public static class ResponsePart { public Object details; } public static class RequestPart { public Object config; } }
