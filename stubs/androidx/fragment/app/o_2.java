// STAND-IN (LIB): androidx Fragment — arguments, host and the lifecycle calls its manager makes
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class o_2 {
    public Bundle u;
    Context host;
    String tag;
    View view;

    public void m0(Bundle args) {
        u = args;
    }

    public Context o() {
        return host;
    }

    public Context l() {
        return host;
    }

    public void M(Context context) {
        host = context;
    }

    public void N(Bundle savedInstanceState) {
    }

    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void R() {
    }

    public void V(Bundle outState) {
    }

    public void s0(Intent intent) {
        host.startActivity(intent);
    }
}
