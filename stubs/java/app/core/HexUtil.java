package app.core;

/** Stand-in for Play services' hex encoder: its digits. */
public final class HexUtil {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
}
