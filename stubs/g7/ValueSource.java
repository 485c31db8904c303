// STAND-IN (COMPILE-ONLY): Firebase Auth call — not reached by any job
package g7;
public interface ValueSource { Object getValue(); }
