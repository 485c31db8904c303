// STAND-IN (LIB): Play services base — equality of two possibly null values
package f4;

import java.util.Objects;

public class k_2 {
    public static boolean a(Object x, Object y) {
        return Objects.equals(x, y);
    }
}
