/*
 * Takes MenuTexts at construction; toString builds a new String from a byte array on each call.
 */
package engine;

public class FirstOptionText {
    public FirstOptionText(MenuTexts texts) { }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
