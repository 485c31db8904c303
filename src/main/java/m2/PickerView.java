/*
 * Owns an IconPickerAdapter built for a dispatcher and, given a root view, puts that adapter on
 * the root's list RecyclerView with a vertical layout.
 */
package m2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelin.teldevik.R;

import app.teldevik.ui.IconPickerAdapter;

public class PickerView {
    public final IconPickerAdapter adapter;

    public PickerView(j2.EventDispatcher owner) {
        adapter = new IconPickerAdapter(owner);
    }

    public void setContentView(View root) {
        RecyclerView list = root.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(root.getContext(), LinearLayoutManager.VERTICAL, false));
        // The same adapter is reused on each call, so its items carry over when it is attached to
        // a new root.
        list.setAdapter(adapter);
    }
}
