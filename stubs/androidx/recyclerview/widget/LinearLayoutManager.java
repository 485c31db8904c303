// STAND-IN (LIB): androidx LinearLayoutManager — one row per item, top to bottom
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
