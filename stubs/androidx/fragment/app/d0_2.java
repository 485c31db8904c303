// STAND-IN (LIB): androidx FragmentManager — one per activity, finds executed fragments by tag
package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayList;

public class d0_2 {
    final Activity host;
    final ArrayList<o_2> added = new ArrayList<>();

    public d0_2(Activity host) {
        this.host = host;
    }

    public o_2 I(String tag) {
        for (o_2 fragment : added) {
            if (fragment.tag != null && fragment.tag.equals(tag)) {
                return fragment;
            }
        }
        return null;
    }

    void add(o_2 fragment, String tag) {
        fragment.tag = tag;
        added.add(fragment);
        fragment.M(host);
        fragment.N(null);
    }

    // R() runs only for a fragment still listed, so a removal and the dismissal it causes run it once.
    void remove(o_2 fragment) {
        if (added.remove(fragment)) {
            fragment.R();
        }
    }

    // The host activity is destroyed: each fragment still listed runs R().
    public void destroy() {
        for (o_2 fragment : new ArrayList<>(added)) {
            remove(fragment);
        }
    }
}
