// STAND-IN (LIB): androidx FragmentManager — one per activity, finds executed fragments by tag
package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;

public class FragmentManager {
    final Activity host;
    final ArrayList<Fragment> added = new ArrayList<>();

    public FragmentManager(Activity host) {
        this.host = host;
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : added) {
            if (fragment.tag != null && fragment.tag.equals(tag)) {
                return fragment;
            }
        }
        return null;
    }

    void add(Fragment fragment, String tag) {
        fragment.tag = tag;
        added.add(fragment);
        fragment.onAttach(host);
        fragment.onCreate(null);
    }

    // onDestroy() runs only for a fragment still listed, so a removal and the dismissal it causes run it once.
    void remove(Fragment fragment) {
        if (added.remove(fragment)) {
            fragment.onDestroy();
        }
    }

    // The host activity is destroyed: each fragment still listed runs onDestroy().
    public void destroy() {
        for (Fragment fragment : new ArrayList<>(added)) {
            remove(fragment);
        }
    }
}
