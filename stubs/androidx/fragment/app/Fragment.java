// STAND-IN (LIB): androidx Fragment — arguments, host and the lifecycle calls its manager makes
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps only the context onAttach gives; requireContext returns null before attach, where androidx
 * throws IllegalStateException.
 */
public class Fragment {
    public Bundle mArguments;
    Context host;
    String tag;
    View view;

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public Context getContext() {
        return host;
    }

    public Context requireContext() {
        return host;
    }

    public void onAttach(Context context) {
        host = context;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDestroy() {
    }

    public void V(Bundle outState) {
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }
}
