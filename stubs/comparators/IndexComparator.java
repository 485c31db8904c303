// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package comparators;
public class IndexComparator implements java.util.Comparator<Object> { public IndexComparator(int kind) {} public int compare(Object a, Object b) { return 0; } }
