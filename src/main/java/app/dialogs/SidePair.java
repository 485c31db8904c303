/*
 * Pairs two untyped values as top and bottom, stored as given.
 */
package app.dialogs;

public class SidePair {
    public Object top;
    public Object bottom;

    public SidePair(Object top, Object bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}
