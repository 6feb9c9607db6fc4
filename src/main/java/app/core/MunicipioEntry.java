package app.core;

/**
 * A Portuguese municipality as the DGEG lists it: its id, name and centre.
 */
public final class MunicipioEntry {
    public final int id;
    public final String name;
    public final double latitude;
    public final double longitude;

    public MunicipioEntry(int id, String name, double latitude, double longitude) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
