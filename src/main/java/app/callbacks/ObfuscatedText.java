package app.callbacks;

import com.google.android.play.core.assetpacks.AppUtils;

public final class ObfuscatedText {
    // Decodes an obfuscated string literal given as raw bytes.
    public static String decode(byte[] bytes) { return AppUtils.decode(new String(bytes)); }
}
