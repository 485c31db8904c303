/*
 * Holds the fields of one pack, renders most of them as text, and offers a lenient long parser.
 */
package app.ads;

public class PackInfo {
    public String name;
    public long start;
    public long end;
    public long length;
    public long checksum;
    public long position;
    public String label;

    /**
     * Concatenates name, label, position, end, length and checksum, joining each pair with a
     * decoded separator; start is not part of the text.
     */
    @Override
    public String toString() {
        return name +
                com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{})) +
                label +
                com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{})) +
                position +
                com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{})) +
                end +
                com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{})) +
                length +
                com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[]{})) +
                checksum;
    }

    // Parses the trimmed text as a long, or 0 when it is not a number
    public final long parseLongOrZero(String str) {
        try {
            // Surrounding whitespace is trimmed first, so " 42 " gives 42 while "4.2" gives 0, and
            // a null argument throws NullPointerException from trim.
            return Long.parseLong(str.trim());
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }
}
