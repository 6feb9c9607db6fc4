/*
 * Keeps a private copy of the station entries, optionally sorted, and binds each visible row to a
 * banner holder that shows the chosen fuel's price and the distance. Row taps are passed to the
 * select listener.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

/**
 * A list of stations, such as the main screen's: a row a station (GasStationBannerHolder) with
 * the price of the selected fuel and the distance from the location; a tap opens the station.
 */
public class StationList extends ListAdapterBase {
    public final StationSelectListener listener;
    public final StationSource2 location;
    public final ValueProvider fuelType;
    /**
     * A copy of the entries, so later changes to the caller's collection do not reach the adapter.
     */
    public final ArrayList stations = new ArrayList();
    /** The order of the rows; null keeps the order the stations came in. */
    public Comparator comparator = null;

    public StationList(GasStationsActivity2 activity, StationSource2 location, ValueProvider fuelType) {
        // The activity serves as both the context and the select listener, and supplies the column
        // count.
        this(activity, activity.layoutColumns, activity, location, fuelType);
    }

    public StationList(Context context, int columns, StationSelectListener listener, StationSource2 location, ValueProvider fuelType) {
        super(context, columns);
        this.listener = listener;
        this.location = location;
        this.fuelType = fuelType;
    }

    /**
     * A null collection empties the list. Sorting happens before notifyDataSetChanged, so rows
     * appear already ordered. Setting comparator alone reorders nothing until the next call here.
     */
    public void setStations(Collection entries) {
        stations.clear();
        if (entries != null) {
            stations.addAll(entries);
        }
        if (comparator != null) {
            Collections.sort(stations, comparator);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder object is stored as the row view's tag, so onBindViewHolder can reach it
        // without a ViewHolder subclass.
        final GasStationBannerHolder banner = new GasStationBannerHolder(parent.getContext(), fuelType, location);
        return new RecyclerView.ViewHolder(banner.getView()) {
            {
                itemView.setTag(banner);
            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Entry entry = (Entry) stations.get(position);
        ((GasStationBannerHolder) holder.itemView.getTag()).setItem(entry, position);
        // The click listener is replaced on every bind, so a recycled row opens the entry it now
        // shows and not an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.openStation(entry);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }
}
