// STAND-IN (COMPILE-ONLY): text splitter — not reached by any job
package e5;
public interface SplitStrategy { java.util.Iterator iterator(h1.TextSplitter splitter, CharSequence text); }
