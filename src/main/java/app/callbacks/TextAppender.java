package app.callbacks;

import com.google.android.play.core.assetpacks.a_2;

public final class TextAppender {
    public static void appendDecoded(byte[] bytes, StringBuilder builder) { builder.append(a_2.d(new String(bytes))); }
}
