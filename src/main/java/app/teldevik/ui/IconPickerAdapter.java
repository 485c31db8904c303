/*
 * RecyclerView adapter that shows each MenuEntry label in a row inflated from gd_xml_pick.
 * getItemCount and onBindViewHolder read the items list live, so changes appear once RecyclerView
 * is notified. Each bound label gets a click listener built from this adapter and its entry, and
 * the dispatcher passed to the constructor is kept in listener.
 */
package app.teldevik.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarelin.teldevik.R;

import java.util.ArrayList;
import java.util.List;

import model.MenuEntry;

public class IconPickerAdapter extends RecyclerView.Adapter {
    public final j2.EventDispatcher listener;
    public List<MenuEntry> items;

    public IconPickerAdapter(j2.EventDispatcher listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself;
        // attaching it here as well would make that later add fail.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gd_xml_pick, parent, false);
        return new PickViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuEntry item = items.get(position);
        PickViewHolder viewHolder = (PickViewHolder) holder;
        viewHolder.label.setText(item.label);
        // A new listener is set on every bind, so a recycled holder always points at the entry for
        // its current position.
        viewHolder.label.setOnClickListener(new AdapterClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PickViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public PickViewHolder(View view) {
            super(view);
            // The label view is looked up once per holder, so binding does not repeat
            // findViewById.
            label = view.findViewById(R.id.label);
        }
    }
}
