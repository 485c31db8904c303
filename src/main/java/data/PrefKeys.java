/*
 * Preference key constants, each a String built once at class load from a byte array, either
 * directly or through an anonymous object's toString.
 */
package data;

public class PrefKeys {
    static {
        new String(new byte[0]);
    }

    public static final String FIRST_LAUNCH = new Object() {
        @Override
        public String toString() {
            byte[] a = new byte[0];
            return new String(a);
        }
    }.toString();

    public static final String LAUNCH_COUNT = new String(new byte[]
            {

            });

    public static final String RATED = new String(new byte[0]
            );
}
