// STAND-IN (COMPILE-ONLY): Play services call — not reached by any job
package a5;
public class ServiceClient extends com.google.android.gms.common.internal.a_2 {}
