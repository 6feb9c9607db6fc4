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
    /** Render instructions matched per key (StyleTheme.getMatchingCacheKey). */
    public final HashMap matchingCache = new HashMap();
    /** Whether the area outside the map files is painted (outsideColor), and the map's background. */
    public boolean clipToCoverage;
    public int backgroundColor = 0xffeeeeee;
    public int outsideColor = 0xffeeeeee;

    public StyleTheme(int levelCount) {
        this.levelCount = levelCount;
    }

    public static int getMatchingCacheKey(java.util.List tags, byte zoomLevel, Closed closed) {
        return java.util.Objects.hash(tags, zoomLevel, closed);
    }

    /** Runs the instructions of the rules that match the way (see StyleRule.matchNode). */
    public void matchWay(AbstractFeatureLayer layer, MainTabs renderContext, Closed closed, PolylineContainer way) {
        byte zoom = ((CacheKey) renderContext.context).tile.zoomLevel;
        for (Object rule : rules) {
            if (((StyleRule) rule).minZoom <= zoom && ((StyleRule) rule).maxZoom >= zoom) {
                for (Object instruction : ((StyleRule) rule).instructions) {
                    ((RenderInstruction) instruction).renderWay(layer, renderContext, way);
                }
            }
        }
    }

    /** Hill shading before the ways: this theme has no hill-shading rules. */
    public void prepare(AbstractFeatureLayer layer, MainTabs renderContext) {
    }
}
