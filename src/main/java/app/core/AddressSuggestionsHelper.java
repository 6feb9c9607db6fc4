/*
 * Turns geocoder address results into search suggestions for a SearchView, and picks icon tints
 * and the slide-out behaviour from the host activity. The activity is held through a
 * WeakReference, and each method first resolves it and skips its work or falls back when it is
 * gone. updateSuggestions stores the results, builds a cursor of unique first address lines and
 * swaps a new adapter into the SearchView.
 */
package app.core;

import android.graphics.Color;
import android.location.Address;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.CursorAdapter;

import at.mivania.android.gasstations.R;
import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class AddressSuggestionsHelper {

    /**
     * The reference is weak so the helper does not keep the activity alive. After the activity is
     * collected, getHostActivity returns null.
     */
    public final WeakReference activityRef;

    /**
     * Half-transparent white and black (alpha 128 of 255), used as icon tints.
     */
    public static final int translucentWhite = Color.argb(128, 255, 255, 255);
    public static final int translucentBlack = Color.argb(128, 0, 0, 0);

    public List addresses = null;
    public final FuelMap cache = new FuelMap(10);

    public WeakReference searchViewRef = null;

    public AddressSuggestionsHelper(ResultTarget activity) {
        this.activityRef = new WeakReference(activity);
    }

    public static void updateSuggestions(AddressSuggestionsHelper helper, List result, SearchView searchView) {

        helper.addresses = result;
        ThemedActivity a = helper.getHostActivity();

        if (a != null) {

            SuggestionCursor cursor = new SuggestionCursor();
            // A LinkedHashSet drops repeated lines but keeps the geocoder's order, so two results
            // with the same first line give a single suggestion.
            Set searchTextSuggestions = new LinkedHashSet();

            for (Address address : (List<Address>) helper.addresses) {
                // An address with no non-empty line keeps this empty value and is skipped below.
                String searchValue = "";

                // the first non-empty address line is used as suggestion
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    String suggestionValue = address.getAddressLine(i);
                    if (suggestionValue != null && !suggestionValue.isEmpty()) {
                        searchValue = suggestionValue;
                        break;
                    }
                }
                if (!searchValue.isEmpty()) {
                    searchTextSuggestions.add(searchValue);
                }
            }

            for (Object suggestion : searchTextSuggestions) {
                Object[] values = {(String) suggestion};
                // Each row takes a distinct id from the cursor's own counter.
                long id = cursor.idCounter.getAndIncrement();
                int valueColumns = cursor.valueColumns;
                // the first column holds the row id
                Object[] row = new Object[valueColumns + 1];
                row[0] = id;
                // Copies at most one value. With valueColumns 1 the row becomes [id, suggestion];
                // with valueColumns 0 only the id is filled.
                System.arraycopy(values, 0, row, 1, Math.min(valueColumns, 1));
                cursor.addRow(row);
            }
            // Binds cursor column 1, the suggestion text, to the view with id sv_list_item in each
            // list item.
            SimpleSuggestionAdapter adapter =
                    new SimpleSuggestionAdapter(a, cursor, new String[]{cursor.getColumnName(1)}, new int[]{R.id.sv_list_item});

            // The old adapter is read before it is replaced, so its cursor can be released once
            // the new adapter is in place. Calling changeCursor(null) closes that old cursor.
            CursorAdapter oldAdapter = searchView.getSuggestionsAdapter();
            searchView.setSuggestionsAdapter(adapter);
            adapter.notifyDataSetChanged();
            if (oldAdapter != null) {
                oldAdapter.changeCursor(null);
            }

        }

    }

    public final ThemedActivity getHostActivity() {
        try {
            // A failed cast or any other exception also yields null, so callers only need a null
            // check.
            return (ThemedActivity) activityRef.get();
        } catch (Exception ignore) {
            return null;
        }
    }

    /**
     * With a map present the tint is half-transparent: white in dark mode, black otherwise.
     * Without a map it is a fully opaque ARGB value: -1 (white) in dark mode, -16777216 (black)
     * otherwise.
     */
    public final int getIconTint() {
        int tint = translucentBlack;
        try {
            GasStationsActivity2 a = (GasStationsActivity2) activityRef.get();
            // A missing host throws here, and so does a host that is not a GasStationsActivity2.
            // Either case drops to the theme-only fallback below.
            Objects.requireNonNull(a);
            Integer tint2 = null;
            if (DeviceCheck.isDarkMode(a)) {
                if (a.googleMap != null)
                    tint2 = Color.argb(128, 255, 255, 255);
                else
                    tint2 = -1;
            } else {
                if (a.googleMap != null)
                    tint2 = Color.argb(128, 0, 0, 0);
                else
                    tint2 = -16777216;
            }
            if (tint2 != null) return tint2;
        } catch (Exception ignore) {
            // fall back to the host activity's theme below
        }
        // The fallback is translucent black unless the host is in dark mode. If the dark-mode
        // check itself throws, translucent white is used.
        try {
            if (DeviceCheck.isDarkMode(getHostActivity())) {
                tint = translucentWhite;
            }
        } catch (Exception ignore2) {
            tint = translucentWhite;
        }
        return tint;
    }

    public final void updateSearchViewPosition(SearchView searchView, boolean animate) {
        ThemedActivity a = getHostActivity();

        if (a != null) {
            // Without animation, the view is moved off-screen, collapsed and made INVISIBLE (4) at
            // once.
            if (!animate) {
                searchView.setTranslationX(LayoutMetrics.offscreenOffset(a));
                searchView.setIconified(true);
                searchView.setVisibility(4);
            } else {
                // The view is animated only when it sits at rest (translation 0), sliding off over
                // 500 ms. A task posted with the same 500 ms delay runs once the slide has ended.
                if (searchView.getTranslationX() == 0.0f) {
                    searchView.animate().translationX(LayoutMetrics.offscreenOffset(a)).setDuration(500L);
                    searchView.postDelayed(new TaskRunnable2(17, searchView), 500L);
                }
            }
        }
    }
}
