package app.core;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for material's YearGridAdapter (package-private there): the adapter of the date picker's year grid. */
public abstract class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
