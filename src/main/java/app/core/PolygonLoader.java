/*
 * Loads country outline polygons from raw resources by key and caches them in a static map for the
 * life of the process. An uncached key is lowercased, mapped to a raw resource and parsed with
 * PolygonParser. A file with one outline yields that outline, and a file with several yields the
 * parser itself. The key usa_and_canada is assembled from the first outline of five separate
 * resources. Unknown keys throw IllegalArgumentException. getPolygon is synchronized on the class,
 * so a key is never parsed by two callers at once.
 */
package app.core;

import android.content.Context;

import at.mivania.android.gasstations.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.TreeMap;

public abstract class PolygonLoader {
    /**
     * Keys are stored exactly as callers pass them, not lowercased, so "Austria" and "austria" are
     * parsed and cached as separate entries.
     */
    public static final TreeMap polygonCache = new TreeMap();
    /**
     * Lowercase country key mapped to its raw resource id. usa_and_canada is handled separately in
     * getPolygon.
     */
    public static final TreeMap resourceIds;

    static {
        TreeMap treeMap = new TreeMap();
        resourceIds = treeMap;
        treeMap.put("austria", R.raw.austria_poly);
        resourceIds.put("belarus", R.raw.belarus_poly);
        resourceIds.put("belgium", R.raw.belgium_poly);
        resourceIds.put("bosnia_herzegovina", R.raw.bosnia_herzegovina_poly);
        resourceIds.put("bulgaria", R.raw.bulgaria_poly);
        resourceIds.put("czech_republic", R.raw.czech_republic_poly);
        resourceIds.put("croatia", R.raw.croatia_poly);
        resourceIds.put("denmark", R.raw.denmark_poly);
        resourceIds.put("germany", R.raw.germany_poly);
        resourceIds.put("france", R.raw.france_poly);
        resourceIds.put("great_britain", R.raw.great_britain_poly);
        resourceIds.put("greece", R.raw.greece_poly);
        resourceIds.put("hungary", R.raw.hungary_poly);
        resourceIds.put("italy", R.raw.italy_poly);
        resourceIds.put("kaliningrad", R.raw.kaliningrad_poly);
        resourceIds.put("liechtenstein", R.raw.liechtenstein_poly);
        resourceIds.put("luxembourg", R.raw.luxembourg_poly);
        resourceIds.put("macedonia", R.raw.macedonia_poly);
        resourceIds.put("montenegro", R.raw.montenegro_poly);
        resourceIds.put("netherlands", R.raw.netherlands_poly);
        resourceIds.put("norway", R.raw.norway_poly);
        resourceIds.put("poland", R.raw.poland_poly);
        resourceIds.put("portugal", R.raw.portugal_poly);
        resourceIds.put("romania", R.raw.romania_poly);
        resourceIds.put("russia", R.raw.russia_poly);
        resourceIds.put("serbia", R.raw.serbia_poly);
        resourceIds.put("slovakia", R.raw.slovakia_poly);
        resourceIds.put("slovenia", R.raw.slovenia_poly);
        resourceIds.put("spain", R.raw.spain_poly);
        resourceIds.put("sweden", R.raw.sweden_poly);
        resourceIds.put("switzerland", R.raw.switzerland_poly);
        resourceIds.put("turkey", R.raw.turkey_poly);
    }

    public static synchronized Polygon getPolygon(String key) throws IOException {
        TreeMap treeMap2 = polygonCache;
        Polygon polygon = (Polygon) treeMap2.get(key);
        if (polygon != null) {
            return polygon;
        }
        // toLowerCase() with no argument uses the default locale.
        String countryName = key.toLowerCase();
        Integer id = (Integer) resourceIds.get(countryName);
        if (id != null) {
            // Resources come from the singleton's context, so NetworkSingleton must be set up
            // before the first uncached lookup.
            Context context = NetworkSingleton.getInstance().getContext();
            int i = id.intValue();
            PolygonParser polygonParser = new PolygonParser(new BufferedReader(new InputStreamReader(context.getResources().openRawResource(i))));
            ArrayList polygons = polygonParser.polygons;
            // One outline is returned directly. Otherwise the parser itself serves as the Polygon.
            if (polygons.size() == 1) {
                polygon = (Polygon) polygons.get(0);
            } else {
                polygon = polygonParser;
            }
        } else if (countryName.equals("usa_and_canada")) {
            // Combined from the regional US outlines and Canada.
            polygon = new CountryStationSource((Polygon) new PolygonParser(openRawReader(R.raw.us_northeast_poly)).polygons.get(0),
                    (Polygon) new PolygonParser(openRawReader(R.raw.us_west_poly)).polygons.get(0), (Polygon) new PolygonParser(openRawReader(R.raw.us_south_poly)).polygons.get(0),
                    (Polygon) new PolygonParser(openRawReader(R.raw.us_midwest_poly)).polygons.get(0), (Polygon) new PolygonParser(openRawReader(R.raw.canada_poly)).polygons.get(0));
        }
        // Reached for keys that are neither in the resource map nor usa_and_canada. Nothing is
        // cached in that case, so asking again throws again.
        if (polygon == null) {
            throw new IllegalArgumentException();
        }
        // Cached under the key as given, so the next call with the same string returns without
        // parsing.
        treeMap2.put(key, polygon);
        return polygon;
    }

    /**
     * Reads the raw resource with the platform default charset.
     */
    public static BufferedReader openRawReader(int resourceId) {
        return new BufferedReader(new InputStreamReader(NetworkSingleton.getInstance().getContext().getResources().openRawResource(resourceId)));
    }
}
