package app.teldevik.ui;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final IconListAdapter owner;
    public final l2.IconItem item;

    @Override
    public void onClick(View v) {
        owner.callback.handleEvent(5, item.code);
    }

    public ItemClickListener(IconListAdapter adapter, l2.IconItem item) {
        this.owner = adapter;
        this.item = item;
    }
}
