// STAND-IN (LIB): androidx PreferenceFragmentCompat — lists the root screen's rows and hands clicks and toggles to their listeners
package androidx.preference;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class b_2 extends androidx.fragment.app.o_2 {
    public e_2 j0;
    public boolean l0;
    public boolean m0;
    public Handler o0 = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                buildRows();
            }
            return true;
        }
    });
    private LinearLayout rowList;

    public abstract void t0(Bundle savedInstanceState, String rootKey);

    @Override
    public void N(Bundle savedInstanceState) {
        super.N(savedInstanceState);
        j0 = new e_2(o());
        t0(savedInstanceState, null);
    }

    @Override
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(o());
        rowList = new LinearLayout(o());
        rowList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rowList, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        m0 = true;
        if (l0) {
            buildRows();
        }
        return scroll;
    }

    private void buildRows() {
        rowList.removeAllViews();
        Context context = rowList.getContext();
        for (final Preference pref : j0.g.children) {
            if (pref instanceof CheckBoxPreference) {
                final CheckBox box = new CheckBox(context);
                box.setText(pref.title);
                box.setChecked(Boolean.parseBoolean(j0.shared().getString(pref.A, null)));
                box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean checked = box.isChecked();
                        if (!pref.t.a(pref, checked)) {
                            box.setChecked(!checked);
                        }
                    }
                });
                rowList.addView(box);
            } else {
                TextView row = new TextView(context);
                row.setText(pref.title);
                row.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pref.u != null) {
                            pref.u.a(pref);
                        }
                    }
                });
                rowList.addView(row);
            }
        }
    }
}
