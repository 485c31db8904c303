/*
 * Presenter that keeps the Android Context it is given, alongside the listener that BasePresenter
 * receives through super.
 */
package app.dialogs;

import android.content.Context;

import app.dialog.BasePresenter;
import app.listeners.PresenterListener;

public class ContextPresenter extends BasePresenter
{
    public final Context context;

    public ContextPresenter(Context context, PresenterListener listener)
    {
        super(listener);
        this.context = context;
    }
}
