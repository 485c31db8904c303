// STAND-IN (COMPILE-ONLY): config content query — not reached by any job
package g5;
public interface MapLoader { Object queryToMap(); }
