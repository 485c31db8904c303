package app.callbacks;

import com.google.android.play.core.assetpacks.a_2;

public final class ObfuscatedText {
    // Decodes an obfuscated string literal given as raw bytes.
    public static String decode(byte[] bytes) { return a_2.d(new String(bytes)); }
}
