/*
 * Holds no state; each toString call builds a new String from a fixed byte array, which
 * ResultDialog uses as a title.
 */
package app.dialog;

import androidx.annotation.NonNull;

public class TitleText
{

    public TitleText(final ResultDialog resultDialog) {
        super();
    }

    @NonNull
    @Override
    public String toString() {
        final byte[] bytes = {};
        final String s = new String(bytes);
        return s;
    }
}
