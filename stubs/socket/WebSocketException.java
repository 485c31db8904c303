// STAND-IN (COMPILE-ONLY): websocket client — not reached by any job
package socket;
public class WebSocketException extends RuntimeException {}
