package app.core;

import android.location.Address;

import androidx.appcompat.widget.SearchView;

import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

/**
 * A tap on an address suggestion: the main screen searches at that address and the search view
 * slides away.
 */
public final class ModelUpdater implements SearchView.OnSuggestionListener {
    public final AddressSuggestionsHelper helper;
    public final SearchView searchView;

    public ModelUpdater(AddressSuggestionsHelper helper, SearchView searchView) {
        this.helper = helper;
        this.searchView = searchView;
    }

    /**
     * The suggestions are the addresses' first lines without repeats, so the row's text picks the
     * address.
     */
    public Address addressAt(int position) {
        android.database.Cursor cursor = searchView.getSuggestionsAdapter() == null ? null : searchView.getSuggestionsAdapter().getCursor();
        if (helper.addresses == null || cursor == null || !cursor.moveToPosition(position)) {
            return null;
        }
        String text = cursor.getString(1);
        for (Object item : helper.addresses) {
            Address address = (Address) item;
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                String line = address.getAddressLine(i);
                if (line != null && !line.isEmpty()) {
                    if (line.equals(text)) {
                        return address;
                    }
                    break;
                }
            }
        }
        return null;
    }

    @Override
    public boolean onSuggestionSelect(int position) {
        return false;
    }

    @Override
    public boolean onSuggestionClick(int position) {
        Address address = addressAt(position);
        if (address == null) {
            return false;
        }
        Object target = helper.activityRef.get();
        if (target instanceof GasStationsActivity2 && address.hasLatitude() && address.hasLongitude()) {
            ((GasStationsActivity2) target).setLocation(address.getLatitude(), address.getLongitude());
        }
        searchView.setQuery("", false);
        helper.updateSearchViewPosition(searchView, true);
        return true;
    }
}
