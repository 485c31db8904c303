// STAND-IN (COMPILE-ONLY): config content query — not reached by any job
package q;
public class CompactMap<K, V> extends java.util.HashMap<K, V> { public CompactMap(int capacity) { super(capacity); } }
