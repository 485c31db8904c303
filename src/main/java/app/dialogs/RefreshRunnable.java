/*
 * Runnable that sets the owner's info text to a translated message and then tells the owner's game
 * listener that the board is ready.
 */
package app.dialogs;

public class RefreshRunnable implements Runnable {

    public final GameFragment owner;


    public RefreshRunnable(GameFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.infoText.setText(owner.translator.translateLiteral(messageKey()));
        owner.gameListener.onBoardReady();
    }

    /**
     * The key is built from fixed bytes with the default charset.
     */
    private String messageKey() {
        byte[] bytes = new byte[]{36, 14, 0, 75, 65, 55, 26, 23, 10, 2};
        return new String(bytes);
    }
}
