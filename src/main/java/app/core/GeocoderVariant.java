package app.core;

import android.location.Geocoder;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The platform geocoder (android.location.Geocoder) as a place-search source. Kind 0 is the one
 * the code uses, after the app's own geocoder with its key (OpenRouteService, 19); kinds 1 to 3
 * name geocoders the code has no implementation for, so they report themselves unavailable and
 * the search falls back to the next source.
 */
public final class GeocoderVariant implements GeocodeSource {
    public final int kind;

    public GeocoderVariant(int kind) {
        this.kind = kind;
    }

    /** All kinds sort after OpenRouteService (19), kind 0 first. */
    @Override
    public final int getSourceId() {
        return 20 + kind;
    }

    @Override
    public final boolean isAvailable(ThemedActivity activity) {
        return kind == 0 && Geocoder.isPresent();
    }

    /** The platform geocoder answers the same way for suggestions and for a full search. */
    @Override
    public final GeocodeSource setAutocomplete(boolean autocomplete) {
        return this;
    }

    @Override
    public final List search(ThemedActivity activity, String text, Integer maxResults) {
        try {
            List result = new Geocoder(activity, Locale.getDefault()).getFromLocationName(text, maxResults);
            return result != null ? result : Collections.emptyList();
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }
}
