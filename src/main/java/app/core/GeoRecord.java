/*
 * Holds a station's id and position plus a numeric id derived from it; the two constructors accept
 * either a string or a numeric id.
 */
package app.core;

public class GeoRecord
        implements Identifiable
{
    public final String id;
    public final double latitude;
    public final double longitude;
    public final long numericId;

    public GeoRecord(String stationId, double latitude, double longitude) {
        this.id = stationId;
        this.latitude = latitude;
        this.longitude = longitude;

        long id;
        // An all-digit id in long range parses directly, so "1234" gives 1234; any other string is
        // hashed instead. A null id gets past the parse step but then fails in getBytes with a
        // NullPointerException.
        try {
            id = Long.parseLong(stationId);
        } catch (Exception ignored) {
            final Checksum checksum = new Checksum();
            byte[] bytes;
            try {
                // Falls back to the platform charset only if the UTF-8 encoding call throws.
                bytes = stationId.getBytes("utf8");
            } catch (Exception ignored2) {
                bytes = stationId.getBytes();
            }
            checksum.update(bytes);
            // The checksum value is stored bit-inverted as the id; different strings can end up
            // with the same id.
            id = ~checksum.value;
        }
        this.numericId = id;
    }

    @Override
    public final double getLatitude() {
        return latitude;
    }

    @Override
    public final double getLongitude() {
        return longitude;
    }

    @Override
    public final long getNumericId() {
        return numericId;
    }

    @Override
    public final String getProviderId() {
        return id;
    }

    /**
     * The string id is the decimal form of the number, so both ids always agree.
     */
    public GeoRecord(long stationId, double latitude, double longitude) {
        this.id = Long.toString(stationId);
        this.latitude = latitude;
        this.longitude = longitude;
        this.numericId = stationId;
    }
}
