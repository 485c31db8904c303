/*
 * Callbacks for a ready board and for win counts carried in an Animator.
 */
package listeners;

import anim.Animator;

public interface BoardListener {
    void onBoardReady();

    void updateWins(Animator wins);
}
