/*
 * Geocodes a search string in one of two modes, chosen by the constructor used. Mode 0, built with
 * a SearchView, asks for up to 7 autocomplete matches through the helper's host activity and hands
 * them to AddressSuggestionsHelper as suggestions. Mode 1, built with a ResultTarget, asks for one
 * non-autocomplete match and passes its latitude and longitude to the target's setLocation, or
 * shows the error as a toast. The view or target is held through a WeakReference so the loader
 * does not keep it reachable.
 */
package app.core;

import android.location.Address;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public final class GeocodeLoader extends AsyncLoader {

    public final WeakReference contextRef;
    public final String query;
    public final AddressSuggestionsHelper helper;
    /**
     * 0 for suggestions, 1 for a single lookup; each method branches on it.
     */
    public int mode;

    public GeocodeLoader(String query, SearchView searchView, AddressSuggestionsHelper helper) {
        // Only reorders the arguments into the mode 0 constructor.
        this(searchView, helper, query);
    }

    public GeocodeLoader(AddressSuggestionsHelper helper, ResultTarget target, String query) {
        super(helper.cache);
        mode = 1;
        this.query = query;
        this.contextRef = new WeakReference(target);
        this.helper = helper;
    }

    @Override
    public final Object loadInBackground() {
        // Both branches call geocode, which does its own switch on mode.
        switch (mode) {
            case 0: {
                return geocode();
            }
            default: {
                return geocode();
            }
        }
    }

    @Override
    public final void deliverResult(LoaderResult result) {
        WeakReference ref = contextRef;
        Object resultData = result.value;
        switch (mode) {
            case 0: {
                SearchView searchView = (SearchView) ref.get();
                if (searchView != null) {
                    List addresses;
                    if (result.isSuccess()) {
                        addresses = (List) resultData;
                    } else {
                        addresses = Collections.emptyList();
                    }
                    AddressSuggestionsHelper.updateSuggestions(helper, addresses, searchView);
                }
                return;
            }
            default: {
                Object obj = ref.get();
                if (result.isSuccess()) {
                    List<Address> addresses = (List<Address>) resultData;
                    if (!addresses.isEmpty()) {
                        // Only the first match is used; an empty result changes nothing.
                        Address address = addresses.get(0);
                        ResultTarget target = (ResultTarget) obj;
                        if (target != null) {
                            double lat = address.getLatitude();
                            double lon = address.getLongitude();
                            // The target must be a GasStationsActivity2 here, or the cast throws.
                            GasStationsActivity2 activity2 = (GasStationsActivity2) target;
                            activity2.setLocation(lat, lon);
                        }
                    }
                } else {
                    String message = result.error.getLocalizedMessage();
                    // On failure the same referent is cast to ThemedActivity; a collected referent
                    // or a null message shows no toast.
                    ThemedActivity activity = (ThemedActivity) obj;
                    if (activity != null && message != null) {
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    }
                }
                return;
            }
        }
    }

    public final List geocode() {
        int currentMode = mode;
        String text = query;
        switch (currentMode) {
            case 0: {
                // Without a host activity there is nothing to query, so the result is empty.
                ThemedActivity activity = helper.getHostActivity();
                if (activity != null) {
                    Integer count = 7;
                    return HandlerRegistry2.findMatcher(activity).setAutocomplete(true).search(activity, text, count);
                }
                return Collections.emptyList();
            }
            default: {
                Object obj = contextRef.get();
                List empty;
                if (obj != null) {
                    // In mode 1 the weak referent must also be a ThemedActivity.
                    ThemedActivity activity = (ThemedActivity) obj;
                    Integer count = 1;
                    empty = HandlerRegistry2.findMatcher(activity).setAutocomplete(false).search(activity, text, count);
                } else {
                    empty = Collections.emptyList();
                }
                return empty;
            }
        }
    }

    public GeocodeLoader(SearchView searchView, AddressSuggestionsHelper helper, String query) {
        super(helper.cache);
        mode = 0;
        this.query = query;
        this.contextRef = new WeakReference(searchView);
        this.helper = helper;
    }
}
