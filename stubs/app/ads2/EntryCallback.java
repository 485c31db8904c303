// STAND-IN (COMPILE-ONLY): ExoPlayer — not reached by any job
package app.ads2;
public interface EntryCallback { void accept(EntryData data); }
