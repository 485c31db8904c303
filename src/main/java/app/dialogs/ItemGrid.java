/*
 * Grid view whose column count and size come from its constructor arguments; only a six-column
 * grid gets a fixed size and passes taps on to the listener.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import app.listeners.ItemSelectListener;

public class ItemGrid extends GridView
{

	public ItemGrid(Context context, final ItemSelectListener listener, int itemsPerRow, int itemsHeight, int pltWidth)
	{
		super(context);
        setNumColumns(itemsPerRow);
		if (itemsPerRow == 6)
		{
			// With six columns, pltWidth sets the width and itemsHeight sets the height; in every
			// other case the grid fills its parent's width and pltWidth becomes its height.
			setLayoutParams(new LinearLayout.LayoutParams(pltWidth, itemsHeight));
			this.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					// The tapped cell's adapter position is the number that gets selected.
					listener.onItemSelected(position);
				}
			});
		}
        else
		{
			setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pltWidth));
		}
	}
	
}
