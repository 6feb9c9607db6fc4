package app.core;

/**
 * A station known by id and position, as favourites and provider look-ups pass it around.
 */
public interface Identifiable {
    double getLatitude();

    double getLongitude();

    long getNumericId();

    /** The id as the provider writes it. */
    String getProviderId();

    default String getId() {
        return getProviderId();
    }

    /** The key station indexes file it under: the numeric id. */
    default Object getKey() {
        return getNumericId();
    }
}
