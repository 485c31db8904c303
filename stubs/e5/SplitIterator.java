// STAND-IN (COMPILE-ONLY): text splitter — not reached by any job
package e5;
public class SplitIterator implements java.util.Iterator<String> { public SplitIterator(SplitStrategy strategy, h1.TextSplitter splitter, CharSequence text) {} public boolean hasNext() { return false; } public String next() { return null; } }
