package app.core;

/**
 * A fuel as the DGEG lists it: its id and Portuguese name.
 */
public final class FuelEntry {
    public final int id;
    public final String name;

    public FuelEntry(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
