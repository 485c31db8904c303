// STAND-IN (LIB): Play services base — status converter: status to exception
package n3;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class x_2 {
    public Exception a(Status status) {
        return new ApiException(status);
    }
}
