// STAND-IN (COMPILE-ONLY): websocket client — not reached by any job
package common;
public class BaseException extends Exception { public BaseException(String message) { super(message); } }
