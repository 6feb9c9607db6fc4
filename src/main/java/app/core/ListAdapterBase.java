package app.core;

import android.content.Context;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter with the RecyclerView it fills: one column, or a grid of several.
 */
public abstract class ListAdapterBase extends RecyclerView.Adapter {
    public final RecyclerView recyclerView;
    public AdapterView.OnItemClickListener onItemClickListener = null;

    public ListAdapterBase(Context context, int columns) {
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(columns > 1 ? new GridLayoutManager(context, columns) : new LinearLayoutManager(context));
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(this);
    }
}
