// STAND-IN (HOST): in-app review — the review service is not available
package v6;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/** Receives the end of the review flow and completes the source's task. */
public class c_2 extends ResultReceiver {
    private final y6.i_2 source;

    public c_2(Handler handler, y6.i_2 source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.a.setResult(null);
    }
}
