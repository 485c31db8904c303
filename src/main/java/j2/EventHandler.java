/*
 * Callback taking an action and a code; DialogController calls it as handleEvent(1, code).
 */
package j2;

public interface EventHandler {
    void handleEvent(int action, int code);
}
