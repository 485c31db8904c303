// STAND-IN (LIB): Play services base — a pending result made by the client
package c4;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BasePendingResult;

public class j_2<R> extends BasePendingResult<R> {
    public j_2(GoogleApiClient client) {
    }
}
