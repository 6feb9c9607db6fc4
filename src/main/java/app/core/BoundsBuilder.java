package app.core;

/**
 * Collects coordinates and computes their bounding box, taking the antimeridian into account.
 */
public final class BoundsBuilder{
    public Double minLat = null;
    public Double maxLat = null;
    public Double minPositiveLon = null;
    public Double maxPositiveLon = null;
    public Double minNegativeLon = null;
    public Double maxNegativeLon = null;
    public boolean computed = false;
    public double westLon = 0;
    public double eastLon = 0;
    public double southLat = 0;
    public double northLat = 0;

    public BoundsBuilder() {}

    /**
     * Minimum and maximum are tracked separately for lon >= 0 and lon < 0, because which span to
     * use can only be decided once both sides are known. Each call invalidates a computed box.
     */
    public final void include(double lat, double lon) {
        // bring longitudes outside [-180, 180] back into that range
        if(!(lon >= -180 && lon <= 180)) {
            // Java's % keeps the sign of the dividend. Examples: 190 becomes -170, -190 becomes
            // 170, and 540 becomes 180.
            lon %= 360;
            if (lon > 180) {
                lon -= 360;
            } else if (lon < -180) {
                lon += 360;
            }
        }
        if(!(lat >= -90 && lat <= 90)) {
            // Latitudes are clamped, not wrapped: 95 becomes 90.
            lat = Math.max(-90, Math.min(90, lat));
        }
        // Longitude 0 counts as positive.
        if(lon>=0) {
            if (minPositiveLon == null || lon < minPositiveLon)
                minPositiveLon = lon;
            if (maxPositiveLon == null || lon > maxPositiveLon)
                maxPositiveLon = lon;
        } else {
            if (minNegativeLon == null || lon < minNegativeLon)
                minNegativeLon = lon;
            if (maxNegativeLon == null || lon > maxNegativeLon)
                maxNegativeLon = lon;
        }
        if(minLat == null || lat < minLat)
            minLat = lat;
        if(maxLat == null || lat > maxLat)
            maxLat = lat;
        computed = false;
    }

    /**
     * With no points included, this throws NullPointerException.
     */
    public final void compute() {
        northLat = maxLat;
        southLat = minLat;

        boolean haveDatapointPositiveLon = minPositiveLon != null && maxPositiveLon != null;
        boolean haveDatapointNegativeLon = minNegativeLon != null && maxNegativeLon != null;

        boolean spansAntimeridian;
        if(haveDatapointPositiveLon && haveDatapointNegativeLon) {
            spansAntimeridian = true;
        } else {
            spansAntimeridian = false;
            if (!haveDatapointPositiveLon && !haveDatapointNegativeLon) {
                throw new NullPointerException("Need at least one entry to compute bounds");
            }
        }
        if(!spansAntimeridian) {
            if(haveDatapointPositiveLon) {
                westLon = minPositiveLon;
                eastLon = maxPositiveLon;
            } else {
                westLon = minNegativeLon;
                eastLon = maxNegativeLon;
            }
        } else {
            // points on both sides of longitude 0: pick the narrower of the two possible spans
            double spanLongitudes1 = maxPositiveLon-minNegativeLon; // span across longitude 0
            // Example: with points at 170 and -170, the span across 0 is 340 and the span across
            // the antimeridian is 360 - 170 - 170 = 20. The second is narrower, giving west 170
            // and east -170. A tie picks the span across 0.
            double spanLongitudes2 = (maxNegativeLon+360) - minPositiveLon; // span across the antimeridian

            if (spanLongitudes1 <= spanLongitudes2) {
                westLon = minNegativeLon;
                eastLon = maxPositiveLon;
            } else {
                westLon = minPositiveLon;
                eastLon = maxNegativeLon;
            }
        }
        computed = true;
    }

    /**
     * The box is computed lazily and reused until the next include.
     */
    public final MapBounds build() {
        if(!computed) {
            compute();
        }
        return new MapBounds(westLon, southLat, eastLon, northLat);
    }

}
