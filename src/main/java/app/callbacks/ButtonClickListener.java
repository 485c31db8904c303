/*
 * Handles clicks by asking the stored MainActivity to show menu 454553, whichever view was
 * clicked.
 */
package app.callbacks;

import android.view.View;

import com.brarelin.teldevik.MainActivity;

public class ButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public ButtonClickListener(MainActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.showMenu(454553);
    }
}
