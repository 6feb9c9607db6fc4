package app.core;

/**
 * Stand-in for osmdroid's tile index: zoom, x and y packed in one long (zoom from bit 58, x from
 * bit 29, y in the low 29 bits).
 */
public final class TileIndexUtil {
    public static final int modulo = 1 << 29;

    private TileIndexUtil() {
    }

    public static long create(int zoom, int x, int y) {
        return ((long) zoom << 58) + ((long) x << 29) + y;
    }

    public static int getZoom(long index) {
        return (int) (index >> 58);
    }

    public static int getX(long index) {
        return (int) ((index >> 29) % modulo);
    }

    public static int getY(long index) {
        return (int) (index % modulo);
    }

    public static String describe(long index) {
        return "/" + getZoom(index) + "/" + getX(index) + "/" + getY(index);
    }
}
