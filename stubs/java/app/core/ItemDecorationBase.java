package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the item decoration base of material's date picker: a decoration set up for one RecyclerView. */
public abstract class ItemDecorationBase extends RecyclerView.ItemDecoration {
    public abstract void attach(RecyclerView view);
}
