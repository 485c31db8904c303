// STAND-IN (LIB): androidx DialogFragment — shows the dialog onCreateDialog builds, posted, and runs onDestroy() when it goes
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * show posts straight to the main Looper instead of committing a fragment transaction as androidx
 * does.
 */
public class DialogFragment extends Fragment {
    public int mTheme;
    Dialog dialog;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), mTheme);
    }

    public void show(final FragmentManager manager, final String tag) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                manager.add(DialogFragment.this, tag);
                dialog = onCreateDialog(null);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        manager.remove(DialogFragment.this);
                    }
                });
                dialog.show();
            }
        });
    }
}
