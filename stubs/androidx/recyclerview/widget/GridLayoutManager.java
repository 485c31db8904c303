// STAND-IN (LIB): androidx GridLayoutManager — rows of span cells
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        span = spanCount;
    }
}
