/*
 * Two win counts; the array constructor copies wins[0] and wins[1], and the int constructor leaves
 * both at zero.
 */
package anim;

public class Animator {
    public int firstWins;
    public int secondWins;

    public Animator(int kind) {
    }

    public Animator(int[] wins) {
        this.firstWins = wins[0];
        this.secondWins = wins[1];
    }
}
