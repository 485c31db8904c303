/*
 * Grid adapter that draws each integer value as a square image cell. Positive values are mapped to
 * image resources through ImageIndexer, and values of zero or below leave the cell without an
 * image.
 */
package app.teldevik.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarelin.teldevik.R;

import java.util.ArrayList;

import app.ads2.ImageIndexer;

import d.ResourceIds;

public class ImageGridAdapter extends BaseAdapter {

    public final int itemSize;
    public ArrayList<Integer> values;

    public ImageGridAdapter(ArrayList<Integer> values, int itemSize) {
        this.values = values;
        this.itemSize = itemSize;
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
        // convertView is overwritten below, so every call inflates a fresh cell.
        int val = values.get(i);
        ImageIndexer imageIndexer = new ImageIndexer();

        ImageView image;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int icon = 0;
        // Zero and negative values skip the lookup and leave the image unset.
        boolean valid = val > 0;
        if (val > 0)
            icon = imageIndexer.getImage(val);

        convertView = inflater.inflate(ResourceIds.layout(11222344), viewGroup, false);
        image = convertView.findViewById(R.id.owiew);
        // Both dimensions come from itemSize in pixels, which keeps every cell square.
        convertView.setLayoutParams(new LinearLayout.LayoutParams(itemSize, itemSize));
        if (valid) {
            image.setImageResource(icon);
        }
        return convertView;
    }
}
