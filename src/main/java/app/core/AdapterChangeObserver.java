package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Rebuilds a TabMediator's tabs (kind 1) whenever its pages change.
 */
public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final TabMediator mediator;

    public AdapterChangeObserver(int kind, TabMediator mediator) {
        this.kind = kind;
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeChanged(int start, int count) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeInserted(int start, int count) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeRemoved(int start, int count) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeMoved(int from, int to, int count) {
        mediator.populateTabs();
    }
}
