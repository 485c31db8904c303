package app.ads;

public class Placeholders {
    public static final String alpha = new Object() {
        @Override
        public String toString() {
            byte[] a = new byte[0];
            return new String(a);
        }
    }.toString();

    public static final String beta = new String(new byte[]
            {

            }
            );

    public static final String gamma = new String(new byte[0]
            );

    public static final String delta = new String(new byte[0]
        );

    public static final String epsilon = new String(new byte[0]
            );

    public static final String zeta = new Object() {
        @Override
        public String toString() {
            byte[] a = new byte[0];
            return new String(a);
        }
    }.toString();

    public static final String eta = new Object() {
        @Override
        public String toString() {
            byte[] a = new byte[0];
            return new String(a);
        }
    }.toString();

    public static final String theta = new Object() {
        @Override
        public String toString() {
            byte[] a = new byte[0];
            return new String(a);
        }
    }.toString();
}
