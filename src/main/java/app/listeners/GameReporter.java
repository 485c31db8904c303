/*
 * Outbound contract for a game result with a count, a room join by id, seat and host flag, and
 * text traffic in both directions.
 */
package app.listeners;

public interface GameReporter {
    void recordGameResult(boolean win, int count);

    void joinRoom(String roomId, int seat, boolean isHost);

    void sendMove(String text);

    void onOpponentMessage(String id);
}
