package com.google.android.play.core.assetpacks;

import android.content.res.Resources;

import java.util.UUID;

public final class AppUtils {
    // Hands a text literal on as the code holds it.
    public static String decode(String s) {
        return s;
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static String randomId() {
        return UUID.randomUUID().toString();
    }
}
