/*
 * Holds leaderboard and statistics key strings as public static constants. Each one is computed
 * once while the class initializes, either by building a String from a byte array directly or by
 * calling toString on an anonymous object that does the same. Callers read the results as plain
 * fields.
 */
package data;

public class LeaderboardIds {
    /**
     * The anonymous object exists only for this toString call and is not kept once the field is
     * set.
     */
    public static final String COMPUTER_SCORE_BOARD = new Object() {
        @Override
        public String toString() {
            byte[] a = new byte[0];
            return new String(a);
        }
    }.toString();

    public static final String COMPUTER_SCORE_KEY = new String(new byte[]
            {

            }
            );

    public static final String c = new String(new byte[0]
            );

    public static final String d = new String(new byte[0]
        );

    public static final String e = new String(new byte[0]
            );

    public static final String PLAYED = new Object() {
        @Override
        public String toString() {
            byte[] a = new byte[0];
            return new String(a);
        }
    }.toString();

    public static final String WINS = new Object() {
        @Override
        public String toString() {
            byte[] a = new byte[0];
            return new String(a);
        }
    }.toString();

    public static final String POINTS = new Object() {
        @Override
        public String toString() {
            byte[] a = new byte[0];
            return new String(a);
        }
    }.toString();
}
