// STAND-IN (COMPILE-ONLY): Firebase Auth call — not reached by any job
package e5;
public class AuthApiClient { public AuthApiClient getApi() { return this; } public void executeRequest(Object request, Object callback) {} public void sendRequest(Object request, Object callback) {} public void enqueueRequest(Object request, Object callback) {} }
