/*
 * Forwards list selections to one of two targets chosen by kind. Kind 0 makes the owner's popup
 * list selection visible again; any other kind passes the position to the SearchView.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class SelectionListener implements AdapterView.OnItemSelectedListener {
    // 0: target is a popup owner, otherwise a SearchView
    public final int kind;
    public final Object target;

    public SelectionListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        switch (kind) {
            case 0:
                // No valid item is selected, so nothing is changed.
                if (position == AdapterView.INVALID_POSITION) {
                    return;
                }
                final ListPopup popup = ((PopupOwner) target).listPopup;
                // The owner may have no popup yet; then nothing happens.
                if (popup != null) {
                    popup.setListSelectionHidden(false);
                }
                break;
            default:
                ((SearchView) target).q(position);
                break;
        }
    }

    /**
     * Clearing the selection needs no reaction.
     */
    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
