/*
 * Draws one tile's map features from a FeatureCollection through the theme held in
 * renderContext.view. For each point of interest it selects the feature's layer page, then reuses
 * the instructions cached for the tags, zoom and Closed.NO key, or matches every theme rule and
 * caches the result. Each way is wrapped in a PolylineContainer and matched as closed or open.
 * When the collection is flagged as water, a closed square covering the whole tile and tagged with
 * NATURAL_WATER_STYLE is matched last.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractFeatureLayer implements Renderer {
    /**
     * Sole tag given to the synthetic tile-covering polygon, so that it matches the theme's water
     * rules.
     */
    public static final MapTag NATURAL_WATER_STYLE = new MapTag("natural", "water");
    public final CacheBuilder delegate;
    public final RenderConfig options;
    public final boolean enabled;

    public AbstractFeatureLayer(CacheBuilder featureDelegateSource, RenderConfig optionsSource, boolean z) {
        this.delegate = featureDelegateSource;
        this.options = optionsSource;
        this.enabled = z;
    }

    /**
     * A null collection draws nothing and returns at once.
     */
    public final void drawFeatures(MainTabs renderContext, FeatureCollection featureCollection) {
        if (featureCollection == null) {
            return;
        }
        for (PointOfInterest poi : (List<PointOfInterest>) featureCollection.pois) {
            renderContext.selectPage(poi.layer);
            StyleTheme theme = (StyleTheme) renderContext.view;
            // Lookup and fill of matchingCache happen under one lock on the shared theme, so two
            // threads cannot both miss and build the same entry.
            synchronized (theme) {
                // The key depends only on the tags, the tile zoom and Closed.NO, so nodes with
                // equal tags at the same zoom share one cached array.
                int key = StyleTheme.getMatchingCacheKey(poi.tags, ((CacheKey) renderContext.context).tile.zoomLevel, Closed.NO);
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
                        ((StyleRule) theme.rules.get(i)).matchNode(this, renderContext, list, poi);
                    }
                    RenderInstruction[] matched = new RenderInstruction[list.size()];
                    list.toArray(matched);
                    theme.matchingCache.put(key, matched);
                }
            }
        }
        for (Way way : (List<Way>) featureCollection.ways) {
            Tile tile = ((CacheKey) renderContext.context).tile;
            PolylineContainer container = new PolylineContainer(way, tile, tile);
            renderContext.selectPage(container.layer);
            // Closed ways are matched with Closed.YES and skip the open path through continue; all
            // other ways use Closed.NO.
            if (container.closed) {
                ((StyleTheme) renderContext.view).matchWay(this, renderContext, Closed.YES, container);
                continue;
            }
            ((StyleTheme) renderContext.view).matchWay(this, renderContext, Closed.NO, container);
        }
        if (featureCollection.isWater) {
            // Cover the whole tile with a closed water polygon.
            renderContext.selectPage((byte) 0);
            Tile tile = ((CacheKey) renderContext.context).tile;
            int tileSize = tile.tileSize;
            // Five points with the last equal to the first form a closed ring; for tileSize 256
            // they are (0,0), (256,0), (256,256), (0,256), (0,0).
            MapPoint[] coordinates = new MapPoint[5];
            MapPoint start = coordinates[0] = new MapPoint(0.0, 0.0);
            double size = tileSize;
            coordinates[1] = new MapPoint(size, 0.0);
            coordinates[2] = new MapPoint(size, size);
            coordinates[3] = new MapPoint(0.0, size);
            coordinates[4] = start;
            MapPoint origin = tile.getOrigin();
            // Moves every corner by the tile origin, so an origin of (512,256) turns (0,0) into
            // (512,256) and (256,256) into (768,512).
            for (int i = 0; i < 5; i++) {
                coordinates[i] = coordinates[i].offset(origin.x, origin.y);
            }
            Tile waterTile = ((CacheKey) renderContext.context).tile;
            PolylineContainer container = new PolylineContainer(coordinates, waterTile, waterTile, Collections.singletonList(NATURAL_WATER_STYLE));
            ((StyleTheme) renderContext.view).matchWay(this, renderContext, Closed.YES, container);
        }
    }
}
