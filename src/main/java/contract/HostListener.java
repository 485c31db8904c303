/*
 * Callbacks a host screen takes beyond BoardListener: a translator getter, score and state
 * setters, messages, pit taps, player names, and a game-over report with winner and margin.
 */
package contract;

import app.text.StringTranslator;
import listeners.BoardListener;
import model.PlayerNames;

public interface HostListener extends BoardListener {
    StringTranslator getStrings();

    void setScores(String count, String round);

    void updateScores(int a, int b);

    void showMessage(String message);

    void setState(int sound);

    void onPitTapped(int pit);

    void setPlayerNames(PlayerNames names);

    void onGameOver(int winner, PlayerNames names, int margin);
}
