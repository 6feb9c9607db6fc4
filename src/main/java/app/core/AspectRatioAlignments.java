/*
 * Maps the ten alignment keyword strings to Alignment constants, filled once by the static block
 * when the class is first used. The map is a public HashMap, so callers look alignments up by
 * exact name.
 */
package app.core;

import java.util.HashMap;

public abstract class AspectRatioAlignments {
    /**
     * Sized for the ten entries. Keys are case-sensitive Strings, so a lookup of "xmidymid"
     * returns null.
     */
    public static final HashMap<String, Alignment> ALIGNMENTS_BY_NAME
            = new HashMap<String, Alignment>(10);
    static {
        ALIGNMENTS_BY_NAME.put("none", Alignment.none);
        ALIGNMENTS_BY_NAME.put("xMinYMin", Alignment.xMinYMin);
        ALIGNMENTS_BY_NAME.put("xMidYMin", Alignment.xMidYMin);
        ALIGNMENTS_BY_NAME.put("xMaxYMin", Alignment.xMaxYMin);
        ALIGNMENTS_BY_NAME.put("xMinYMid", Alignment.xMinYMid);
        ALIGNMENTS_BY_NAME.put("xMidYMid", Alignment.xMidYMid);
        ALIGNMENTS_BY_NAME.put("xMaxYMid", Alignment.xMaxYMid);
        ALIGNMENTS_BY_NAME.put("xMinYMax", Alignment.xMinYMax);
        ALIGNMENTS_BY_NAME.put("xMidYMax", Alignment.xMidYMax);
        ALIGNMENTS_BY_NAME.put("xMaxYMax", Alignment.xMaxYMax);
    }
}
