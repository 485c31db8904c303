/*
 * Empty marker interface; implementers take on no methods.
 */
package listeners;

public interface GameScreen {
}
