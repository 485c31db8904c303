package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class WindowDialog extends Dialog
{
	/**
	 * Set by DialogController.show to this dialog's window.
	 */
	public Window window;
    public WindowDialog(Context context)
	{
        super(context);
    }
}
