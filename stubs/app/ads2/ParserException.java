// STAND-IN (COMPILE-ONLY): ExoPlayer — not reached by any job
package app.ads2;
public class ParserException extends java.io.IOException { ParserException(String m, Throwable c) { super(m, c); } public static ParserException create(String m, Throwable c) { return new ParserException(m, c); } }
