/*
 * Builds, once at class load, a static table from weight keywords and numeric strings to integer
 * weights: "normal" gives 400, "bold" 700, and "300" through "900" map to their own values.
 */
package app.core;

import java.util.HashMap;

/**
 * Maps font-weight keywords and numeric strings to weight values.
 */
public abstract class FontWeightMap {
    public static final HashMap FONT_WEIGHTS;

    static {
        HashMap m = new HashMap(13);
        m.put("normal", 400);
        m.put("bold", 700);
        ViewHelpers.fillMap(1, m, "bolder", -1, "lighter", 100, "100", 200, "200");
        m.put("300", 300);
        m.put("400", 400);
        m.put("500", 500);
        m.put("600", 600);
        m.put("700", 700);
        m.put("800", 800);
        m.put("900", 900);
        FONT_WEIGHTS = m;
    }
}
