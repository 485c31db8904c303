// STAND-IN (HOST): in-app review — the review service is not available
package com.google.android.play.core.common;

import android.app.Activity;

/** The review dialog host (never started; not in the manifest). */
public class PlayCoreDialogWrapperActivity extends Activity {
}
