package app.core;

import org.json.JSONObject;

/**
 * Turns one station record of a search answer into a station: a Tankerkönig record directly, a
 * Spanish record (id and position only) through the geoportal's details look-up.
 */
public final class StationParser {
    public final FuelType fuelType;
    public final boolean excludeClosed;
    public final SpainStationProvider spain;
    public final double latitude;
    public final double longitude;

    /** Tankerkönig search: closed stations are left out when excludeClosed is set. */
    public StationParser(FuelType fuelType, boolean excludeClosed) {
        this(null, fuelType, excludeClosed, 0.0, 0.0);
    }

    /** Tankerkönig look-up by ids (kind 2): closed stations stay. */
    public StationParser(FuelType fuelType, int kind) {
        this(null, fuelType, false, 0.0, 0.0);
    }

    /** Spanish search around (latitude, longitude). */
    public StationParser(SpainStationProvider spain, FuelType fuelType, double latitude, double longitude) {
        this(spain, fuelType, false, latitude, longitude);
    }

    private StationParser(SpainStationProvider spain, FuelType fuelType, boolean excludeClosed, double latitude, double longitude) {
        this.spain = spain;
        this.fuelType = fuelType;
        this.excludeClosed = excludeClosed;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final Object parse(JSONObject record) throws Exception {
        if (spain != null) {
            GeoRecord ref = new GeoRecord(record.getString("id"), record.getDouble("coordenadaY_dec"), record.getDouble("coordenadaX_dec"));
            return spain.fetchStation(ref, fuelType, latitude, longitude);
        }
        return GasStation3.fromJson(fuelType, record, excludeClosed);
    }
}
