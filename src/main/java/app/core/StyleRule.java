package app.core;

import java.util.HashMap;

/**
 * A render theme rule for the zoom levels minZoom to maxZoom; it keeps its stroke width and text
 * size scaled for each zoom level (Byte to Float).
 */
public final class StyleRule {
    public final byte minZoom;
    public final byte maxZoom;
    public final float strokeWidth;
    public final float textSize;
    public final HashMap strokeWidths = new HashMap();
    public final HashMap textSizes = new HashMap();
    /** What the rule draws (RenderInstructions). */
    public final java.util.ArrayList instructions = new java.util.ArrayList();

    public StyleRule(byte minZoom, byte maxZoom, float strokeWidth, float textSize) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.strokeWidth = strokeWidth;
        this.textSize = textSize;
    }

    public void scaleStrokeWidth(float scale, byte zoom) {
        strokeWidths.put(zoom, strokeWidth * scale);
    }

    public void scaleTextSize(float scale, byte zoom) {
        textSizes.put(zoom, textSize * scale);
    }

    /** Adds this rule's instructions to matched when the rule covers the render context's zoom level. */
    public void matchNode(AbstractFeatureLayer layer, MainTabs renderContext, java.util.List matched, PointOfInterest poi) {
        byte zoom = ((CacheKey) renderContext.context).tile.zoomLevel;
        if (minZoom <= zoom && maxZoom >= zoom) {
            matched.addAll(instructions);
        }
    }
}
