/*
 * Wraps a RecyclerView together with a payload mapper used for selection and a pending selection
 * action that starts as null.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

public final class StationViewHolder extends BaseWrapper
{
    public final PayloadMapper selection;
    public Selection pendingAction = null;

    public StationViewHolder( RecyclerView rv, PayloadMapper mapper ) {
        super( rv );
        selection = mapper;
    }
}
