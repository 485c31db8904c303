/*
 * LinearLayout that splits a given total width into content, left, place and right widths, all
 * computed once in the constructor.
 */
package app.dialogs;

import android.content.Context;
import android.widget.LinearLayout;

public class SplitLayout extends LinearLayout
{
	public final int totalWidth;
	public int contentWidth;
	public int leftWidth;
	public int placeWidth;
	public int rightWidth;

    public SplitLayout(Context context, int totalWidth)
    {
        super(context);
        this.totalWidth = totalWidth;
		contentWidth = (totalWidth - com.google.android.play.core.assetpacks.AppUtils.dpToPx(100));
		// Example: totalWidth 1100 with dpToPx(100) = 300 gives contentWidth 800, leftWidth 576,
		// placeWidth 96 × 2 = 192 and rightWidth 224. Multiplying before dividing by 100 keeps
		// precision.
		leftWidth = 72 * contentWidth / 100;
		placeWidth = (leftWidth / 6) * 2;
		rightWidth = (contentWidth - leftWidth);
    }

	public int getHalfRightWidth()
	{
		return rightWidth / 2;
	}
}
