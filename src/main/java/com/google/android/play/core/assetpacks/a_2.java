package com.google.android.play.core.assetpacks;

import android.content.res.Resources;

import java.util.UUID;

public final class a_2 {
    public static String d(String s) {
        return s;
    }

    public static int b(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static String c() {
        return UUID.randomUUID().toString();
    }
}
