package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractFeatureLayer implements Renderer {
    public static final StyleKey NATURAL_WATER_STYLE = new StyleKey("natural", "water");
    public final FeatureDelegate delegate;
    public final FeatureOptions options;
    public final boolean enabled;

    public AbstractFeatureLayer(FeatureDelegateSource featureDelegateSource, OptionsSource optionsSource, boolean z) {
        this.delegate = featureDelegateSource;
        this.options = optionsSource;
        this.enabled = z;
    }

    public final void drawFeatures(MainTabs renderContext, FeatureCollection featureCollection) {
        if (featureCollection == null) {
            return;
        }
        for (PointOfInterest poi : (List<PointOfInterest>) featureCollection.pois) {
            renderContext.setLayer(poi.layer);
            RenderTheme theme = (RenderTheme) renderContext.theme;
            synchronized (theme) {
                int key = RenderTheme.getMatchingCacheKey(poi.tags, ((RenderJob) renderContext.job).tile.zoomLevel, Closed.NO);
                RenderInstruction[] instructions = (RenderInstruction[]) theme.matchingCache.get(key);
                if (instructions != null) {
                    for (int i = 0; i < instructions.length; i++) {
                        instructions[i].renderNode(this, renderContext, poi);
                    }
                } else {
                    // Match the rules once and cache the result for this key.
                    ArrayList list = new ArrayList<>();
                    int size = theme.rules.size();
                    for (int i = 0; i < size; i++) {
                        ((Rule) theme.rules.get(i)).matchNode(this, renderContext, list, poi);
                    }
                    RenderInstruction[] matched = new RenderInstruction[list.size()];
                    list.toArray(matched);
                    theme.matchingCache.put(key, matched);
                }
            }
        }
        for (Way way : (List<Way>) featureCollection.ways) {
            Tile tile = ((RenderJob) renderContext.job).tile;
            PolylineContainer container = new PolylineContainer(way, tile, tile);
            renderContext.setLayer(container.layer);
            if (container.closed) {
                ((RenderTheme) renderContext.theme).matchWay(this, renderContext, Closed.YES, container);
                continue;
            }
            ((RenderTheme) renderContext.theme).matchWay(this, renderContext, Closed.NO, container);
        }
        if (featureCollection.isWater) {
            // Cover the whole tile with a closed water polygon.
            renderContext.setLayer((byte) 0);
            Tile tile = ((RenderJob) renderContext.job).tile;
            int tileSize = tile.tileSize;
            Vec2[] coordinates = new Vec2[5];
            Vec2 start = coordinates[0] = new Vec2(0.0, 0.0);
            double size = tileSize;
            coordinates[1] = new Vec2(size, 0.0);
            coordinates[2] = new Vec2(size, size);
            coordinates[3] = new Vec2(0.0, size);
            coordinates[4] = start;
            Vec2 origin = tile.getOrigin();
            for (int i = 0; i < 5; i++) {
                coordinates[i] = coordinates[i].offset(origin.x, origin.y);
            }
            Tile waterTile = ((RenderJob) renderContext.job).tile;
            PolylineContainer container = new PolylineContainer(coordinates, waterTile, waterTile, Collections.singletonList(NATURAL_WATER_STYLE));
            ((RenderTheme) renderContext.theme).matchWay(this, renderContext, Closed.YES, container);
        }
    }
}
