// STAND-IN (COMPILE-ONLY): Firebase network response — not reached by any job
package k5;
public interface NetworkTaskOwner { void handleResponse(String name, int code, Throwable error, byte[] body, java.util.Map<String, java.util.List<String>> headers); }
