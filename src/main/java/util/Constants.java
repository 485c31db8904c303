package util;

public final class Constants {
    public static final String b = new String(new byte[]{1}), c = new String(new byte[]{2}), d = new String(new byte[]{3}), e = new String(new byte[]{4});
}
