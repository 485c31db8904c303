// STAND-IN (LIB): androidx RecyclerView — a scrolling list that builds every row of its adapter and rebuilds on mObservable.notifyChanged()
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * Every row is built at once and rebuilt whole on each change, with no view recycling; without a
 * layout manager rows still show in one column, where androidx lays out nothing.
 */
public class RecyclerView extends ScrollView {
    private final LinearLayout rowList;
    private LayoutManager layoutManager;
    private Adapter listAdapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowList = new LinearLayout(context);
        rowList.setOrientation(LinearLayout.VERTICAL);
        addView(rowList, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager lm) {
        layoutManager = lm;
        if (listAdapter != null) {
            buildRows();
        }
    }

    public void setAdapter(Adapter adapter) {
        listAdapter = adapter;
        // The previous adapter stays registered here, where androidx unregisters it when the
        // adapter is replaced.
        adapter.mObservable.lists.add(this);
        buildRows();
    }

    private void buildRows() {
        rowList.removeAllViews();
        int span = layoutManager == null ? 1 : layoutManager.span;
        ViewGroup parent = rowList;
        for (int i = 0; i < listAdapter.getItemCount(); i++) {
            if (span > 1 && i % span == 0) {
                LinearLayout row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(span);
                rowList.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                parent = row;
            }
            ViewHolder holder = listAdapter.onCreateViewHolder(parent, 0);
            listAdapter.onBindViewHolder(holder, i);
            if (span > 1) {
                parent.addView(holder.itemView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            } else {
                parent.addView(holder.itemView);
            }
        }
    }

    public abstract static class Adapter {
        public final AdapterObservable mObservable = new AdapterObservable();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public long getItemId(int position) {
            return -1;
        }
    }

    public static class AdapterObservable {
        final ArrayList<RecyclerView> lists = new ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView list : lists) {
                list.buildRows();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        int span = 1;
    }
}
