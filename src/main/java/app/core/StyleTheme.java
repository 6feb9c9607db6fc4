package app.core;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An offline map's render theme: its rules, the base stroke width and text size they scale, the
 * number of drawing levels, and the scales already applied per zoom level (Byte to Float).
 */
public final class StyleTheme {
    public final ArrayList rules = new ArrayList();
    public final HashMap strokeScales = new HashMap();
    public final HashMap textScales = new HashMap();
    public float baseStrokeWidth = 1.0f;
    public float baseTextSize = 1.0f;
    public int levelCount;

    public StyleTheme(int levelCount) {
        this.levelCount = levelCount;
    }
}
