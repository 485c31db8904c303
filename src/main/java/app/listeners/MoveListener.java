/*
 * Receives a string value together with a flag marking an empty one, plus a close notice.
 */
package app.listeners;

public interface MoveListener {
    void onMessage(String value, boolean empty);

    void onClose();
}
