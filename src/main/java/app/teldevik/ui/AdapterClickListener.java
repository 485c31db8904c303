package app.teldevik.ui;

import android.view.View;

public class AdapterClickListener implements View.OnClickListener {
    public final IconPickerAdapter adapter;

    public final l2.IconItem item;

    @Override
    public void onClick(View v) {
        adapter.listener.onPicked(item.imageRes);
    }

    public AdapterClickListener(IconPickerAdapter adapter, l2.IconItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
