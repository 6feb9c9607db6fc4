package app.core;

/** Fixed lists the app indexes by number. */
public final class IntEnums {
    /** Products offered besides pro: none. */
    public static final String[] PRODUCT_IDS = {};

    public static String productIdAt(int index) {
        return PRODUCT_IDS[index];
    }

    /**
     * The values of an enum stored as numbers from 1 (0 stands for null): {1, 2, 3} for three
     * constants, such as the details' map sizes.
     */
    public static int[] valuesOf(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }
}
