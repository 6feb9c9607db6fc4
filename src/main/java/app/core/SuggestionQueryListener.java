package app.core;

import androidx.appcompat.widget.SearchView;

import java.util.Collections;

/**
 * The place search's text listener: from three letters on, the geocoders' addresses are offered
 * as suggestions; submitting searches stations at the first address found for the text.
 */
public final class SuggestionQueryListener implements SearchView.OnQueryTextListener {
    public final AddressSuggestionsHelper suggestions;
    public final SearchView searchView;
    public final int kind;

    public SuggestionQueryListener(AddressSuggestionsHelper suggestions, SearchView searchView, int kind) {
        this.suggestions = suggestions;
        this.searchView = searchView;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        if (text.length() >= 3) {
            new GeocodeLoader(searchView, suggestions, text).start();
        } else {
            AddressSuggestionsHelper.updateSuggestions(suggestions, Collections.emptyList(), searchView);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String text) {
        Object target = suggestions.activityRef.get();
        if (target instanceof ResultTarget && text.trim().length() > 0) {
            new GeocodeLoader(suggestions, (ResultTarget) target, text.trim()).start();
            suggestions.updateSearchViewPosition(searchView, true);
        }
        return true;
    }
}
