// STAND-IN (LIB): Play services base — status to exception
package f4;

import com.google.android.gms.common.api.Status;

public class b_2 {
    public static Exception a(Status status) {
        return new c4.a_2(status);
    }
}
