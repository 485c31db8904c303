package app.ads;

public class Strings {
    static {
        new String(new byte[0]);
    }

    public static final String first = new Object() {
        @Override
        public String toString() {
            byte[] a = new byte[0];
            return new String(a);
        }
    }.toString();

    public static final String second = new String(new byte[]
            {

            });

    public static final String third = new String(new byte[0]
            );
}
