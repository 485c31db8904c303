/*
 * Vertical SplitLayout, sized to the computed content width, that holds an ItemGrid and two side
 * panels and passes every selection it receives to the listener given at construction.
 */
package app.dialogs;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import app.listeners.ItemSelectListener;

public class SplitGridLayout extends SplitLayout implements ItemSelectListener
{
	/**
	 * GameFragment.onCreateView sets it before its first setAdapter call.
	 */
	public ItemGrid gridView;
	public SidePanel firstPanel;
	public SidePanel secondPanel;
	public final ItemSelectListener listener;

	public SplitGridLayout(Context context, ItemSelectListener listener, int totalWidth)
	{
		super(context, totalWidth);
		this.listener = listener;
		setLayoutParams(new LinearLayout.LayoutParams(contentWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
		setOrientation(LinearLayout.VERTICAL);
	}

	@Override
	public void onItemSelected(int number)
	{
		listener.onItemSelected(number);
	}

	public int getHalfPlaceWidth()
	{
		// This uses integer division, so a placeWidth of 101 gives 50.
		return (placeWidth / 2);
	}

	public void setAdapter(ListAdapter adapter)
	{
		// If gridView is still null when this runs, it throws a NullPointerException.
		gridView.setAdapter(adapter);
	}
}
