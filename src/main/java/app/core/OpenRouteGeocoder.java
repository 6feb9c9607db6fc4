/*
 * Geocodes a search term through the openrouteservice API, choosing the autocomplete or the search
 * endpoint by a flag. Both paths send a GET request carrying the key from NetworkSingleton's
 * "mgf.key" entry and the term. They parse the reply as JSON and turn each GeoJSON feature into an
 * android.location.Address. A status other than 200 raises GeocodeException with the reply's error
 * text. Every failure, checked or not, reaches the caller unchanged through sneakyThrow.
 */
package app.core;

import android.location.Address;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Geocoder backed by the openrouteservice geocoding API.
 */
public final class OpenRouteGeocoder implements GeocodeSource {

    /**
     * Set through setAutocomplete; the default false uses the search endpoint.
     */
    public boolean useAutocomplete = false;

    @Override
    public int getSourceId() {
        // Fixed identifier reported for this source.
        return 19;
    }

    @Override
    public boolean isAvailable(ThemedActivity baseActivity) {
        return true;
    }

    @Override
    public GeocodeSource setAutocomplete(boolean mode) {
        // Returns this so the call can be chained, e.g. setAutocomplete(true).search(act, term,
        // timeout).
        useAutocomplete = mode;
        return this;
    }

    @Override
    public List search(ThemedActivity act, String term, Integer timeout) {
        try {
            if (useAutocomplete) {
                // Autocomplete endpoint; apart from the URL, handling matches the search branch
                // below.
                final GetRequest query = new GetRequest("https://api.openrouteservice.org/geocode/autocomplete");
                final LinkedHashMap params = query.params;
                query.addParam("api_key", (String) NetworkSingleton.getInstance().entries.get("mgf.key"), params);
                query.addParam("text", term, params);
                query.allowErrors = true;
                query.compress = true;
                final JSONObject response = new JSONObject(query.execute());
                // The HTTP status is copied into the JSON so it can be checked there. On a non-200
                // reply the body must contain "error", or getString throws a JSONException that is
                // rethrown instead.
                response.put("responseCode", query.responseCode);
                if (200 != response.getInt("responseCode")) {
                    throw new GeocodeException(response.getString("error"));
                } else {
                    final List list = new ArrayList();
                    // A reply without "features" throws; an empty array returns an empty list.
                    final JSONArray addresses = response.getJSONArray("features");
                    for (int i = 0 ; i < addresses.length(); i++) {
                        final Address item = new Address(Locale.getDefault());
                        final JSONObject entry = addresses.getJSONObject(i);
                        // GeoJSON puts longitude first, so [16.37, 48.21] gives latitude 48.21 and
                        // longitude 16.37.
                        final JSONArray coords = entry.getJSONObject("geometry").getJSONArray("coordinates");
                        item.setLatitude(coords.getDouble(1));
                        item.setLongitude(coords.getDouble(0));

                        final JSONObject props = entry.getJSONObject("properties");
                        // label is required. The country fields use optString and become "" when
                        // absent.
                        item.setAddressLine(0, props.getString("label"));
                        item.setCountryName(props.optString("country"));
                        item.setCountryCode(props.optString("country_a"));
                        // Locality falls back to region; with neither present it stays unset.
                        if (props.has("locality")) {
                            item.setLocality(props.optString("locality"));
                        } else if (props.has("region")) {
                            item.setLocality(props.optString("region"));
                        }
                        // county fills the sub-locality and localadmin the admin area, each only
                        // when present.
                        if (props.has("county")) {
                            item.setSubLocality(props.optString("county"));
                        }
                        if (props.has("localadmin")) {
                            item.setAdminArea(props.optString("localadmin"));
                        }
                        list.add(item);
                    }
                    return list;
                }
            }

            // Search endpoint, used when autocomplete is off.
            final GetRequest query = new GetRequest("https://api.openrouteservice.org/geocode/search");
            final LinkedHashMap params = query.params;
            query.addParam("api_key", (String) NetworkSingleton.getInstance().entries.get("mgf.key"), params);
            query.addParam("text", term, params);
            query.allowErrors = true;
            query.compress = true;
            // Same status check as above: non-200 throws with the reply's "error" text.
            final JSONObject response = new JSONObject(query.execute());
            response.put("responseCode", query.responseCode);
            if (200 != response.getInt("responseCode")) {
                throw new GeocodeException(response.getString("error"));
            } else {
                final List list = new ArrayList();
                final JSONArray addresses = response.getJSONArray("features");
                // Each feature is mapped exactly as in the autocomplete branch: coordinates
                // swapped into latitude and longitude, label as address line, then the optional
                // place fields.
                for (int i = 0 ; i < addresses.length(); i++) {
                    final Address item = new Address(Locale.getDefault());
                    final JSONObject entry = addresses.getJSONObject(i);
                    final JSONArray coords = entry.getJSONObject("geometry").getJSONArray("coordinates");
                    item.setLatitude(coords.getDouble(1));
                    item.setLongitude(coords.getDouble(0));

                    final JSONObject props = entry.getJSONObject("properties");
                    item.setAddressLine(0, props.getString("label"));
                    item.setCountryName(props.optString("country"));
                    item.setCountryCode(props.optString("country_a"));
                    if (props.has("locality")) {
                        item.setLocality(props.optString("locality"));
                    } else if (props.has("region")) {
                        item.setLocality(props.optString("region"));
                    }
                    if (props.has("county")) {
                        item.setSubLocality(props.optString("county"));
                    }
                    if (props.has("localadmin")) {
                        item.setAdminArea(props.optString("localadmin"));
                    }
                    list.add(item);
                }
                return list;
            }
        } catch (Throwable cause) {
            // Rethrows the original throwable, including the GeocodeException raised above,
            // without wrapping it.
            throw sneakyThrow(cause);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged. The method never returns normally; the throw at the call site only ends the
        // caller's flow.
        throw (T) thrown;
    }
}
