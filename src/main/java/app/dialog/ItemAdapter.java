/*
 * Shows a list of ListItem entries in a RecyclerView, one row per item, with its name and value in
 * two text views. Rows are inflated from a layout looked up through ResourceIds.layout. Each
 * ItemViewHolder looks up its two TextViews once, so binding a row only sets text. The adapter
 * keeps the list it was given, so the row count follows that list's current size.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelin.teldevik.R;

import app.model.ListItem;
import d.ResourceIds;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter
{

    public final List<ListItem> items;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(ResourceIds.layout(24637246), viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder instances.
        final ItemViewHolder itemViewHolder = (ItemViewHolder)viewHolder;
        final ListItem listItem = this.items.get(position);
        itemViewHolder.nameView.setText(listItem.name);
        itemViewHolder.valueView.setText(listItem.value);
    }

    /**
     * The list is stored as given, with no copy, so the caller and the adapter share it.
     */
    public ItemAdapter(final List<ListItem> items) {
        super();
        this.items = items;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder
    {

        public TextView nameView;

        public TextView valueView;

        /**
         * Both lookups run once per created row; later binds reuse the cached views.
         */
        public ItemViewHolder(final View view) {
            super(view);
            this.nameView = view.findViewById(R.id.iname);
            this.valueView = view.findViewById(R.id.ivalue);
        }
    }
}
