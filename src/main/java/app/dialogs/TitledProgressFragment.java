/*
 * Dialog fragment that shows an indeterminate spinner ProgressDialog with a title and message
 * passed in through its argument Bundle. newInstance packs the title, message and a flag under the
 * three key constants, onCreate reads them back into fields, and onCreateDialog then applies the
 * title and message. The hosting Context must implement ProgressListener, because onAttach casts
 * it and onDestroy calls stopTimers on it.
 */
package app.dialogs;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.listeners.ProgressListener;

public class TitledProgressFragment extends DialogFragment {

    /**
     * newInstance writes and onCreate reads under these same constants, so both sides must use them
     * unchanged.
     */
    public static final String KEY_TITLE = (new String(new byte[]{(byte) (318767125 >>> 24), (byte) (14344 >>> 10), (byte) (2031636 >>> 16), (byte) (647175 >>> 13), (byte) (12288 >>> 10), (byte) (35127306 >>> 19)}));
    public static final String KEY_MESSAGE = (new String(new byte[]{(byte) (19472 >>> 10), (byte) (7169 >>> 9), (byte) (63506 >>> 11), (byte) (10354700 >>> 17), (byte) (12582915 >>> 20), (byte) (514 >>> 3)}));
    public static final String KEY_FLAG = (new String(new byte[]{(byte) (618 >>> 5), (byte) (14341 >>> 10), (byte) (126 >>> 2), (byte) (165675010 >>> 21), (byte) (1549 >>> 7), (byte) (2129942 >>> 15)}));
    public String title, message;
    public ProgressListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, for example when the fragment is built with the plain constructor
        // instead of newInstance, title and message stay null.
        Bundle b = this.mArguments;
        if (b != null) {
            title = b.getString(KEY_TITLE);
            message = this.mArguments.getString(KEY_MESSAGE);
            boolean flag = this.mArguments.getBoolean(KEY_FLAG);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext throws if the fragment is not attached, and mTheme passes the fragment's
        // theme on to the dialog.
        ProgressDialog progressDialog = new ProgressDialog(requireContext(), mTheme);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        // Indeterminate mode with STYLE_SPINNER shows a spinning wheel with no progress value.
        progressDialog.setIndeterminate(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return progressDialog;
    }

    public static TitledProgressFragment newInstance(String title, String message, boolean flag) {
        TitledProgressFragment f = new TitledProgressFragment();
        Bundle b = new Bundle();
        b.putString(KEY_TITLE, title);
        b.putString(KEY_MESSAGE, message);
        b.putBoolean(KEY_FLAG, flag);
        // Arguments are set before the fragment is ever added; unlike constructor parameters, they
        // survive when the system recreates the fragment.
        f.setArguments(b);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement ProgressListener makes this cast throw a
        // ClassCastException.
        listener = (ProgressListener) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is told only after the superclass onDestroy has run.
        listener.stopTimers();
    }

    @Override
    public void V(Bundle savedInstanceState) {
    }

}
