// STAND-IN (HOST): in-app review — the review service is not available
package com.google.android.play.core.review;

import android.app.PendingIntent;

/** Review details (never created here). */
public abstract class ReviewInfo {
    public abstract boolean h();

    public abstract PendingIntent a();
}
