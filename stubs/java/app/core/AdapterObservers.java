package app.core;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for RecyclerView's AdapterDataObservable (package-private there): the observers of one adapter. */
public final class AdapterObservers extends Observable<RecyclerView.AdapterDataObserver> {
    public boolean hasObservers() {
        return !mObservers.isEmpty();
    }
}
