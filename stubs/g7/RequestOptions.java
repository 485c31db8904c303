// STAND-IN (COMPILE-ONLY): Firebase Auth call — not reached by any job
package g7;
public class RequestOptions { public Object value; public boolean hasValue; }
