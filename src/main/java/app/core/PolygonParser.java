package app.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads an outline in the osmosis .poly format: a name line, then sections of "lon lat" lines,
 * each closed by END, and a final END. A section whose name starts with "!" is a hole. The
 * parser itself is the union of its outlines less the holes.
 */
public final class PolygonParser extends Polygon {
    public final ArrayList polygons = new ArrayList();
    public final ArrayList holes = new ArrayList();

    public PolygonParser(BufferedReader reader) throws IOException {
        super(new double[0], new double[0]);
        try (BufferedReader in = reader) {
            in.readLine(); // the outline's name
            for (String section; (section = in.readLine()) != null; ) {
                section = section.trim();
                if (section.isEmpty()) {
                    continue;
                }
                if (section.equals("END")) {
                    break;
                }
                ArrayList<double[]> points = new ArrayList<>();
                for (String line; (line = in.readLine()) != null && !line.trim().equals("END"); ) {
                    String[] parts = line.trim().split("\\s+");
                    if (parts.length >= 2) {
                        points.add(new double[]{Double.parseDouble(parts[1]), Double.parseDouble(parts[0])});
                    }
                }
                double[] lats = new double[points.size()];
                double[] lons = new double[points.size()];
                for (int i = 0; i < lats.length; i++) {
                    lats[i] = points.get(i)[0];
                    lons[i] = points.get(i)[1];
                }
                (section.startsWith("!") ? holes : polygons).add(new Polygon(lats, lons));
            }
        }
    }

    @Override
    public final boolean contains(double latitude, double longitude) {
        for (Object hole : holes) {
            if (((Polygon) hole).contains(latitude, longitude)) {
                return false;
            }
        }
        for (Object polygon : polygons) {
            if (((Polygon) polygon).contains(latitude, longitude)) {
                return true;
            }
        }
        return false;
    }
}
