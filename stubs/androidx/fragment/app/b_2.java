// STAND-IN (LIB): androidx BackStackRecord — runs adds and removals posted to the main Looper, views into their container
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class b_2 extends l0_2 {
    final d0_2 manager;
    final ArrayList<Runnable> ops = new ArrayList<>();

    public b_2(d0_2 manager) {
        this.manager = manager;
    }

    @Override
    public void f(final int containerId, final o_2 fragment) {
        ops.add(new Runnable() {
            @Override
            public void run() {
                manager.add(fragment, null);
                ViewGroup container = manager.host.findViewById(containerId);
                View view = fragment.O(LayoutInflater.from(manager.host), container, null);
                fragment.view = view;
                if (view != null) {
                    container.addView(view);
                }
            }
        });
    }

    public void n(final o_2 fragment) {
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
    public void c() {
        d();
    }

    public void d() {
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
