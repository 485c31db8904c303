/*
 * Click handler for one icon list row: tapping it calls the adapter's callback with event 5 and
 * the entry's code.
 */
package app.teldevik.ui;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {
    public final IconListAdapter owner;
    public final model.MenuEntry item;

    @Override
    public void onClick(View v) {
        owner.callback.handleEvent(5, item.code);
    }

    public ItemClickListener(IconListAdapter adapter, model.MenuEntry item) {
        this.owner = adapter;
        this.item = item;
    }
}
