// STAND-IN (COMPILE-ONLY): text splitter — not reached by any job
package h1;
public class TextSplitter {}
