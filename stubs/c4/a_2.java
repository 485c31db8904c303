// STAND-IN (LIB): Play services base — API failure carrying its status
package c4;

import com.google.android.gms.common.api.Status;

public class a_2 extends Exception {
    public a_2(Status status) {
        super(status.code + ": " + (status.message != null ? status.message : ""));
    }
}
