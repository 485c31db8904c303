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

/**
 * Rows are plain views in a ScrollView rather than a RecyclerView, and only the root screen's
 * direct children get rows, where androidx also lists the children of nested groups.
 */
public abstract class PreferenceFragmentCompat extends androidx.fragment.app.Fragment {
    public PreferenceManager mPreferenceManager;
    public boolean mHavePrefs;
    public boolean mInitDone;
    public Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                buildRows();
            }
            return true;
        }
    });
    private LinearLayout rowList;

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferenceManager = new PreferenceManager(getContext());
        onCreatePreferences(savedInstanceState, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(getContext());
        rowList = new LinearLayout(getContext());
        rowList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(rowList, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mInitDone = true;
        if (mHavePrefs) {
            buildRows();
        }
        return scroll;
    }

    private void buildRows() {
        rowList.removeAllViews();
        Context context = rowList.getContext();
        for (final Preference pref : mPreferenceManager.mPreferenceScreen.children) {
            if (pref instanceof CheckBoxPreference) {
                final CheckBox box = new CheckBox(context);
                box.setText(pref.title);
                // Reads the choice with getString, where androidx's CheckBoxPreference stores a
                // boolean; SharedPreferences throws ClassCastException when a boolean is stored
                // under that key.
                box.setChecked(Boolean.parseBoolean(mPreferenceManager.shared().getString(pref.mKey, null)));
                box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean checked = box.isChecked();
                        // Nothing is saved here, where androidx persists the new value once the
                        // listener accepts it.
                        if (!pref.mOnChangeListener.onPreferenceChange(pref, checked)) {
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
                        if (pref.mOnClickListener != null) {
                            pref.mOnClickListener.onPreferenceClick(pref);
                        }
                    }
                });
                rowList.addView(row);
            }
        }
    }
}
