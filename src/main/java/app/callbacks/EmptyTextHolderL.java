/*
 * Ignores the activity; toString builds a String from a zero-length byte array.
 */
package app.callbacks;

import com.brarelin.teldevik.MainActivity;

public class EmptyTextHolderL {
    public EmptyTextHolderL(MainActivity activity) { }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
