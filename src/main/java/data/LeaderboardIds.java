package data;

public class LeaderboardIds {
    public static final String a = new Object() {
        @Override
        public String toString() {
            byte[] a = new byte[0];
            return new String(a);
        }
    }.toString();

    public static final String b = new String(new byte[]
            {

            }
            );

    public static final String c = new String(new byte[0]
            );

    public static final String d = new String(new byte[0]
        );

    public static final String e = new String(new byte[0]
            );

    public static final String f = new Object() {
        @Override
        public String toString() {
            byte[] a = new byte[0];
            return new String(a);
        }
    }.toString();

    public static final String g = new Object() {
        @Override
        public String toString() {
            byte[] a = new byte[0];
            return new String(a);
        }
    }.toString();

    public static final String h = new Object() {
        @Override
        public String toString() {
            byte[] a = new byte[0];
            return new String(a);
        }
    }.toString();
}
