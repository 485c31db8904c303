// STAND-IN (COMPILE-ONLY): SDK holder role — not reached by any job
package l3;
public interface Provider {}
