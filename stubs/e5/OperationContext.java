// STAND-IN (COMPILE-ONLY): SDK holder role — not reached by any job
package e5;
public class OperationContext {}
