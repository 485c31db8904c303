/*
 * Appends the decoded form of a byte array, read as default-charset text, to a builder.
 */
package app.callbacks;

import com.google.android.play.core.assetpacks.AppUtils;

public final class TextAppender {
    public static void appendDecoded(byte[] bytes, StringBuilder builder) { builder.append(AppUtils.decode(new String(bytes))); }
}
