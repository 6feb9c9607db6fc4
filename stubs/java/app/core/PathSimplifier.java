package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for mapsforge's line simplification: points closer than the tolerance to the last kept one are dropped. */
public final class PathSimplifier {
    private PathSimplifier() {
    }

    public static MapPoint[] simplify(MapPoint[] line, float tolerance) {
        if (line.length < 3) {
            return line;
        }
        final List<MapPoint> kept = new ArrayList<>();
        kept.add(line[0]);
        for (int i = 1; i < line.length - 1; i++) {
            if (line[i].distance(kept.get(kept.size() - 1)) >= tolerance) {
                kept.add(line[i]);
            }
        }
        kept.add(line[line.length - 1]);
        return kept.toArray(new MapPoint[0]);
    }
}
