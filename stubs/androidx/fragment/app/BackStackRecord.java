// STAND-IN (LIB): androidx BackStackRecord — runs adds and removals posted to the main Looper, views into their container
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Commit skips androidx's IllegalStateException checks, both after state is saved and on a second
 * commit, which here posts the recorded ops again.
 */
public class BackStackRecord extends FragmentTransaction {
    final FragmentManager manager;
    final ArrayList<Runnable> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public void add(final int containerId, final Fragment fragment) {
        ops.add(new Runnable() {
            @Override
            public void run() {
                manager.add(fragment, null);
                ViewGroup container = manager.host.findViewById(containerId);
                View view = fragment.onCreateView(LayoutInflater.from(manager.host), container, null);
                fragment.view = view;
                if (view != null) {
                    container.addView(view);
                }
            }
        });
    }

    public void remove(final Fragment fragment) {
        ops.add(new Runnable() {
            @Override
            public void run() {
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dialog.dismiss();
                } else if (fragment.view != null) {
                    ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
                }
                manager.remove(fragment);
            }
        });
    }

    @Override
    public void commit() {
        commitAllowingStateLoss();
    }

    public void commitAllowingStateLoss() {
        final ArrayList<Runnable> recorded = new ArrayList<>(ops);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Runnable op : recorded) {
                    op.run();
                }
            }
        });
    }
}
