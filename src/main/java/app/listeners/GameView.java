/*
 * Empty marker interface; implementers take on no methods.
 */
package app.listeners;

public interface GameView {
}
