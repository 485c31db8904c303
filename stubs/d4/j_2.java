// STAND-IN (LIB): Play services base — optional pending result: holds the pending result a
package d4;

import com.google.android.gms.common.api.internal.BasePendingResult;

public class j_2<R> {
    public final BasePendingResult<R> a;

    public j_2(BasePendingResult<R> a) {
        this.a = a;
    }
}
