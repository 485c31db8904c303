// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package holders;
public class Holder {}
