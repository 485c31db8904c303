// STAND-IN (COMPILE-ONLY): Play services call — not reached by any job
package a5;
public class ServiceRequest {}
