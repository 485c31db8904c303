package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class WindowDialog extends Dialog
{
	/**
	 * Never assigned in this class, so it stays null unless set from outside.
	 */
	public Window window;
    public WindowDialog(Context context)
	{
        super(context);
    }
}
