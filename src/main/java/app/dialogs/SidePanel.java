/*
 * A LinearLayout of the requested width and height that holds one full-size ImageView, showing a
 * pile picture for a positive seed count or nothing otherwise.
 */
package app.dialogs;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ads2.ImageIndexer;

public class SidePanel extends LinearLayout {
    private final ImageView image;

    public SidePanel(Context context, int width, int height) {
        super(context);
        setLayoutParams(new LinearLayout.LayoutParams(width, height));
        image = new ImageView(context);
        addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * A count of zero or below clears the image instead of calling ImageIndexer, whose lookup
     * needs at least 1; any positive count shows one of its eight pile drawables, and 8 and above
     * share the last one.
     */
    public void setData(int seeds) {
        if (seeds > 0) {
            image.setImageResource(new ImageIndexer().getImage(seeds));
        } else {
            image.setImageDrawable(null);
        }
    }
}
