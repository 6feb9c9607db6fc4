package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for a recyclerview helper base that is bound to one RecyclerView. */
public class BaseWrapper {
    public final RecyclerView recyclerView;

    public BaseWrapper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** WrapperDelegate's base is built from a delegate source and is bound to no RecyclerView. */
    public BaseWrapper(DelegateSource source) {
        this.recyclerView = null;
    }
}
