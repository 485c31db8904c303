/*
 * Ignores the activity it is built with; toString returns a fixed string built from an embedded
 * byte array using the platform default charset.
 */
package app.callbacks;

import com.brarelin.teldevik.MainActivity;

public class ConfigStringHolder {
    public ConfigStringHolder(MainActivity activity) { }

    @Override
    public String toString() {
        return new String(new byte[]{32, 7, 8, 77, 10, 82, 59, 6, 27, 70, 57, 6, 6, 77, 12, 13, 15, 67, 91, 76, 9, 23, 27, 29, 93, 91, 93, 91, 3, 3, 7, 13, 73, 15, 65, 2, 6, 2, 6, 79, 15, 14, 14, 64, 30, 90, 14, 0, 17, 92, 14, 22, 4, 20, 71, 74, 8, 21, 15, 10, 13, 31});
    }
}
