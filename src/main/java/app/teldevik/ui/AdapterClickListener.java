/*
 * Click handler for one icon-picker entry: tapping its view sends the entry's image resource to
 * the adapter's listener through dispatch.
 */
package app.teldevik.ui;

import android.view.View;

public class AdapterClickListener implements View.OnClickListener {
    public final IconPickerAdapter adapter;

    public final model.MenuEntry item;

    @Override
    public void onClick(View v) {
        adapter.listener.dispatch(item.imageRes);
    }

    public AdapterClickListener(IconPickerAdapter adapter, model.MenuEntry item) {
        this.adapter = adapter;
        this.item = item;
    }
}
