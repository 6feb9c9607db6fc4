package app.core;

import java.util.List;

/**
 * A geocoder the place search can use: its id (the lower, the sooner it is tried), whether it works
 * on this device, and the search for addresses (android.location.Address) matching a text.
 */
public interface GeocodeSource {
    int getSourceId();

    boolean isAvailable(ThemedActivity activity);

    /** Autocomplete (suggestions while typing) or a full search. */
    GeocodeSource setAutocomplete(boolean autocomplete);

    List search(ThemedActivity activity, String text, Integer maxResults);
}
