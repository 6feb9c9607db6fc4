package app.core;

/**
 * The area of a provider that serves several countries: the union of their outlines.
 */
public final class CountryStationSource extends Polygon {
    public final Polygon[] parts;

    public CountryStationSource(Polygon... parts) {
        super(new double[0], new double[0]);
        this.parts = parts;
    }

    @Override
    public final boolean contains(double latitude, double longitude) {
        for (Polygon part : parts) {
            if (part != null && part.contains(latitude, longitude)) {
                return true;
            }
        }
        return false;
    }
}
