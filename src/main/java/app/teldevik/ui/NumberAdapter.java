/*
 * Grid adapter that shows integers as text. It copies the given values between an added leading
 * slot and an added trailing slot, and updateValues overwrites single slots and refreshes the
 * grid.
 */
package app.teldevik.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarelin.teldevik.R;

import java.util.ArrayList;

import d.ResourceIds;

public class NumberAdapter extends BaseAdapter {
    public ArrayList<Integer> values;
    public NumberAdapter(ArrayList<Integer> values, boolean withoutProbable) {
        // The copy starts and ends with 0, so n values become n + 2 slots and later changes to the
        // caller's list do not show here.
        this.values = new ArrayList<>();
        this.values.add(0);
        for (int i : values){
            this.values.add(i);
        }
        this.values.add(0);
    }
    /**
     * Slot 0 gets firstScore and slot 7 gets secondScore, which needs at least eight slots. index
     * maps to slot index + 1, so index 2 sets slot 3. A negative index skips that write.
     */
    public void updateValues(int index, int seeds, int firstScore, int secondScore) {
        values.set(0, firstScore);
        if (index >= 0)
            values.set(index + 1, seeds);
        values.set(7, secondScore);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return values.size();
    }
    @Override
    public Object getItem(int i) {
        return values.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        int val = values.get(i);
        TextView theView;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        convertView = inflater.inflate(ResourceIds.layout(174174174), viewGroup, false);
        theView = convertView.findViewById(R.id.num);
        // -1 shows as an empty cell, and any other value is shown in decimal.
        theView.setText(val == -1 ? "" : Integer.toString(val));
        return convertView;
    }
}
