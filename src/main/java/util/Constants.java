package util;

public final class Constants {
    public static final String PREFS_FILE = new String(new byte[]{1}), STATS_FILE = new String(new byte[]{2}), PROGRESS_TAG = new String(new byte[]{3}), LANGUAGE_EXTRA = new String(new byte[]{4});
}
