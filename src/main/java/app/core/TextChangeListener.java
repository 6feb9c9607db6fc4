/*
 * Text watcher shared between a SearchView and a TextInputLayout, with mode choosing which of the
 * two the held view is cast to. Mode 0 reacts in onTextChanged: it refreshes the search view's
 * buttons and, when the query really changes, asks for new suggestions. Other modes react in
 * afterTextChanged by refreshing the input layout's label, counter and placeholder.
 * beforeTextChanged does nothing in any mode.
 */
package app.core;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class TextChangeListener implements TextWatcher {

    public final int            mode;
    /**
     * Cast to SearchView in mode 0 and to TextInputLayout otherwise; a view of the wrong type
     * throws ClassCastException in the matching callback.
     */
    public final ViewGroup      view;

    public TextChangeListener(final ViewGroup view, final int mode) {

        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {

        switch (mode) {
        case 0:
            break;
        default:
            final TextInputLayout inputLayout = (TextInputLayout) view;

            // The label update is passed the inverse of restoringSavedState, so it is handled
            // differently while saved state is being restored.
            inputLayout.updateLabelState(!inputLayout.restoringSavedState, false);

            // Counter and placeholder are refreshed only when each feature is enabled.
            if (inputLayout.counterEnabled) {
                inputLayout.updateCounter(editable);
            }
            if (inputLayout.placeholderEnabled) {
                inputLayout.updatePlaceholderText(editable);
            }
            break;
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

        switch (mode) {
        case 0:
            final SearchView searchView = (SearchView) view;

            // Stores the field's current text as the user query before the button updates, which
            // all read it.
            searchView.mUserQuery = searchView.mSearchSrcTextView.getText();
            final boolean hasText = !TextUtils.isEmpty(searchView.mUserQuery);

            searchView.updateSubmitButton(hasText);

            // The voice button replaces the go button while the query is empty.
            int voiceVisibility = View.GONE;
            if (searchView.mVoiceButtonEnabled && !searchView.mIconified && !hasText) {
                searchView.mGoButton.setVisibility(View.GONE);
                voiceVisibility = View.VISIBLE;
            }
            searchView.mVoiceButton.setVisibility(voiceVisibility);

            searchView.updateCloseButton();

            searchView.updateSubmitArea();

            // Listeners are told only when the text differs from the last text seen, so repeated
            // callbacks with the same text do nothing; the listener must be a
            // SuggestionQueryListener or the cast throws.
            if ((searchView.mOnQueryChangeListener != null) && !TextUtils.equals(s, searchView.mOldQueryText)) {
                final QueryTextListener listener = searchView.mOnQueryChangeListener;
                final String newText = s.toString();
                final SuggestionQueryListener suggestionsController = (SuggestionQueryListener) listener;
                // Queries of three or more characters start a background SuggestionsTask on the
                // provider's executor; shorter ones clear the suggestions with an empty list right
                // away.
                if (newText.length() >= 3) {
                    final SuggestionsProvider suggestionsProvider = (SuggestionsProvider) suggestionsController.suggestions;
                    final SearchView wView = (SearchView) suggestionsController.searchView;
                    final int translucentWhite = SuggestionsProvider.translucentWhite;
                    suggestionsProvider.executor.submit(new SuggestionsTask(newText, wView, suggestionsProvider));
                } else {
                    SuggestionsProvider.updateSuggestions((SuggestionsProvider) suggestionsController.suggestions, new ArrayList<>(), (SearchView) suggestionsController.searchView);
                }
            }

            // Updated after the check above so the next callback compares against this text.
            searchView.mOldQueryText = s.toString();
            break;
        default:

            break;
        }
    }
}
