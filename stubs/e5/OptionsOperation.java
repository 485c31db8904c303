// STAND-IN (COMPILE-ONLY): Firebase Auth call — not reached by any job
package e5;
public class OptionsOperation { public Object resultCallback, apiCallback; public g7.RequestOptions request; public g7.ValueSource source; }
