/*
 * Takes a LevelLoader at construction; toString builds a new String from a byte array on each
 * call.
 */
package game;

public class ThirdDataPart {
    public ThirdDataPart(LevelLoader loader) { }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
