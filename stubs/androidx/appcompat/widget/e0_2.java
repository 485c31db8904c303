// STAND-IN (HOST): Google account lookup — answers once, posted, with no account; also the compile-only fields of two unreached SDK fragments
package androidx.appcompat.widget;

import android.os.Handler;
import android.os.Looper;

import app.auth.AccountCallback;
import app.dialogs.AccountResult;

public class e0_2 {
    public Object q;
    public Object r;
    private boolean cancelled;

    public e0_2(int n) {
    }

    public e0_2(final AccountCallback callback, String idToken) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled) {
                    callback.onAccount(new AccountResult());
                }
            }
        });
    }

    // Drops the answer when it has not been delivered yet.
    public void cancel() {
        cancelled = true;
    }
}
