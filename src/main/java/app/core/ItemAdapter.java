package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Subclasses supply item count, holder creation and binding. View type 0 and item ID -1 are the
 * defaults.
 */
public abstract class ItemAdapter {

    public final AdapterObservers observers = new AdapterObservers();
    public boolean hasStableIds = false;
    /**
     * Always 1; the field is final and set only here.
     */
    public final int policy;

    public ItemAdapter() {
        policy = 1;
    }

    /**
     * Returns the view type of the item at <code>position</code>; 0 by default.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    public abstract ItemHolder onCreateViewHolder(RecyclerView parent, int viewType);

    public void onViewRecycled(ItemHolder holder) {
    }

    /**
     * Returns the stable ID for the item at <code>position</code>; -1 by default.
     */
    public long getItemId(int position) {
        return -1L;
    }

    public abstract int getItemCount();

    public abstract void onBindViewHolder(ItemHolder holder, int position);

    /**
     * Sets whether this adapter has stable IDs. Throws while observers are registered.
     */
    public final void setHasStableIds(boolean hasStableIds) {
        // Observers must be detached before this flag can change.
        if (observers.hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        this.hasStableIds = hasStableIds;
    }
}
