// STAND-IN (COMPILE-ONLY): Firebase Auth call — not reached by any job
package e5;
public class SendOperation { public Object resultCallback, request, apiCallback; }
