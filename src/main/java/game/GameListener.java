/*
 * EventHandler that also receives a plain text message.
 */
package game;

import j2.EventHandler;

public interface GameListener extends EventHandler {
    void onMessage(String message);
}
