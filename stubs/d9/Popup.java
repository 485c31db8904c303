// STAND-IN (LIB): material BottomSheetDialog — a dialog at the bottom of the screen holding one inflated layout
package d9;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class Popup extends Dialog {

    public Popup(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public View inflate(int layout) {
        View view = LayoutInflater.from(getContext()).inflate(layout, null);
        setContentView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return view;
    }
}
