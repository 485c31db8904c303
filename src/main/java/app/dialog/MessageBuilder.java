/*
 * Builds display messages in two steps. resolveMessage picks a base text by message id and variant
 * and decodes it with AppUtils.decode. composeText then appends a suffix chosen by a second id.
 * The two methods share no state: a message id that resolveMessage does not list skips composeText
 * entirely. Some suffix ids compare the text with a decoded reference, so the same suffix id can
 * give different endings for different base texts.
 */
package app.dialog;

import app.callbacks.ObfuscatedText;

public class MessageBuilder
{

    /**
     * Message ids 54 and 74 each have their own branch, and 19, 20, 23 and 51 share one. In each
     * branch, variant 0 picks one text and any other variant picks the other. That text is decoded
     * and passed with suffixId to composeText.
     */
    public static String resolveMessage(final int messageId, final int suffixId, final int variant) {
        switch (messageId) {
            case 74: {
                String s;
                if (variant == 0) {
                    s = new String(new byte[0]);
                }
                else {
                    s = new String(new byte[0]);
                }
                return composeText(com.google.android.play.core.assetpacks.AppUtils.decode(s), suffixId);
            }
            // Matches any unlisted messageId even though later cases follow it, because switch
            // matching does not depend on case order; the result gets no suffix.
            default: {
                final String text = com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[0]));
                return text;
            }
            case 54: {
                String s;
                if (variant == 0) {
                    s = new String(new byte[0]);
                }
                else {
                    s = new String(new byte[0]);
                }
                return composeText(com.google.android.play.core.assetpacks.AppUtils.decode(s), suffixId);
            }
            // These four ids share one branch, so for a given variant and suffixId they produce
            // the same message.
            case 19:
            case 20:
            case 23:
            case 51: {
                String s;
                if (variant == 0) {
                    s = new String(new byte[0]);
                }
                else {
                    s = new String(new byte[0]);
                }
                return composeText(com.google.android.play.core.assetpacks.AppUtils.decode(s), suffixId);
            }
        }
    }

    /**
     * Every branch that builds on text passes it to the StringBuilder constructor, so a null text
     * there throws NullPointerException.
     */
    public static String composeText(final String text, final int suffixId) {
        switch (suffixId) {
            // Any suffixId not listed below discards text and returns a fixed value decoded from a
            // one-byte array.
            default: {
                return ObfuscatedText.decode(new byte[] { 67 });
            }
            case 66543: {
                final StringBuilder builder = new StringBuilder(text);
                // Here the suffix comes from an anonymous object's toString and is decoded just
                // before it is appended.
                final String suffix = new Object() {
                    @Override
                    public String toString() {
                        final byte[] bytes = {};
                        final String s = new String(bytes);
                        return s;
                    }
                }.toString();
                builder.append(com.google.android.play.core.assetpacks.AppUtils.decode(suffix));
                return builder.toString();
            }
            case 432435: {
                final StringBuilder builder = new StringBuilder(text);
                final String suffix = com.google.android.play.core.assetpacks.AppUtils.decode(new Object() {
                    @Override
                    public String toString() {
                        final byte[] bytes = {};
                        final String s = new String(bytes);
                        return s;
                    }
                }.toString());
                builder.append(suffix);
                return builder.toString();
            }
            case 3533423: {
                final StringBuilder builder = new StringBuilder(text);
                final String suffix = com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[0]));
                builder.append(suffix);
                return builder.toString();
            }
            // If text equals the decoded reference, the result is a decoded replacement alone and
            // text is dropped. Otherwise text is kept and a decoded suffix is appended.
            case 45432: {
                String result;
                if (com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[0])).equals(text)) {
                    result = com.google.android.play.core.assetpacks.AppUtils.decode(new Object() {
                        @Override
                        public String toString() {
                            final byte[] bytes = {};
                            final String s = new String(bytes);
                            return s;
                        }
                    }.toString());
                }
                else {
                    final StringBuilder builder = new StringBuilder(text);
                    builder.append(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[0])));
                    result = builder.toString();
                }
                return result;
            }
            // Unlike 45432, both outcomes keep text as the prefix; the comparison only chooses
            // which decoded suffix follows it.
            case 543: {
                final boolean matches = com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[0])).equals(text);
                final StringBuilder builder = new StringBuilder(text);
                String result;
                if (matches) {
                    final String suffix = new Object() {
                        @Override
                        public String toString() {
                            final byte[] bytes = {};
                            final String s = new String(bytes);
                            return s;
                        }
                    }.toString();
                    builder.append(com.google.android.play.core.assetpacks.AppUtils.decode(suffix));
                    result = builder.toString();
                }
                else {
                    builder.append(com.google.android.play.core.assetpacks.AppUtils.decode(new String(new byte[0])));
                    result = builder.toString();
                }
                return result;
            }
            // Same shape as 66543: text followed by a suffix decoded from an anonymous object's
            // toString.
            case 1422: {
                final StringBuilder builder = new StringBuilder(text);
                final String suffix = new Object() {
                    @Override
                    public String toString() {
                        final byte[] bytes = {};
                        final String s = new String(bytes);
                        return s;
                    }
                }.toString();
                builder.append(com.google.android.play.core.assetpacks.AppUtils.decode(suffix));
                return builder.toString();
            }
        }
    }
}
