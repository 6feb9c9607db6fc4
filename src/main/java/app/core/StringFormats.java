package app.core;

/**
 * Small shared string helpers.
 */
public final class StringFormats {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String format(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The values of an enum kept as plain ints (1 to count, as R8 numbers unboxed enum
     * constants), so switch tables can be sized by values(count).length.
     */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** The map size of the details screen (1 hidden, 2 a quarter, 3 full) as saved in its state. */
    public static String formatMapSize(int mapSize) {
        return Integer.toString(mapSize);
    }

    /** Reads formatMapSize's text back; anything else gives the hidden map. */
    public static int parseMapSize(String text) {
        try {
            int mapSize = Integer.parseInt(text);
            return mapSize >= 1 && mapSize <= 3 ? mapSize : 1;
        } catch (NumberFormatException | NullPointerException e) {
            return 1;
        }
    }

    /** DefaultLifecycleObserver's onCreate and onPause bodies, which do nothing. */
    public static void onCreateDefault(androidx.lifecycle.LifecycleOwner owner) {
    }

    public static void onPauseDefault(androidx.lifecycle.LifecycleOwner owner) {
    }

    /** Moves from start towards end by fraction, from base: base + fraction * (end - start). */
    public static float lerp(float end, float start, float fraction, float base) {
        return base + fraction * (end - start);
    }

    public static String append(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    /** The ordinal of a 1-based style code (the code itself; 0 stands for none). */
    public static int ordinalOf(int code) {
        return code;
    }
}
