// STAND-IN (COMPILE-ONLY): flag source — not reached by any job
package app.ads2;
public final class FlagSources { public static final java.util.concurrent.atomic.AtomicReference<FlagSource> current = new java.util.concurrent.atomic.AtomicReference<>(); }
