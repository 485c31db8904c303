/*
 * RecyclerView adapter that shows menu entries as icons and reports the code of a tapped entry to
 * an event handler. Each bound row gets an ItemClickListener, which calls the shared callback.
 * items starts empty and getItemCount reads it directly, so changes appear only after the adapter
 * is notified.
 */
package app.teldevik.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelin.teldevik.R;

import java.util.ArrayList;

import d.ResourceIds;

public class IconListAdapter extends RecyclerView.Adapter {
    public final j2.EventHandler callback;
    public ArrayList<model.MenuEntry> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout(9121193), parent, false);
        return new IconViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class IconViewHolder extends RecyclerView.ViewHolder {
        public final View root;
        public final ImageView icon;

        public IconViewHolder(View view) {
            super(view);
            root = view;
            icon = view.findViewById(R.id.icon);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        IconViewHolder viewHolder = (IconViewHolder) holder;
        model.MenuEntry item = items.get(position);
        // A null entry returns early and leaves a recycled row with its previous icon and click
        // listener.
        if (viewHolder == null || item == null) return;

        // A new listener is made on every bind, so a recycled row reports the entry now bound to
        // it.
        viewHolder.root.setOnClickListener(new ItemClickListener(this, item));
        viewHolder.icon.setImageResource(item.imageRes);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an entry's id changes when entries move.
        return position;
    }

    public IconListAdapter(j2.EventHandler callback) {
        this.callback = callback;
        this.items = new ArrayList<>();
    }
}
