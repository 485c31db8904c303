// STAND-IN (COMPILE-ONLY): Firebase Auth call — not reached by any job
package z;
public final class StatusConverter { public static com.google.android.gms.common.api.Status toStatus(String message) { return null; } }
