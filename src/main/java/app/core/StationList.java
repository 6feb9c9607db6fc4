package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

/**
 * The main screen's station list: a row a station (GasStationBannerHolder) with the price of the
 * selected fuel and the distance from the search location; a tap opens the station.
 */
public final class StationList extends ListAdapterBase {
    public final GasStationsActivity2 activity;
    public final StationSource2 location;
    public final ValueProvider fuelType;
    public final ArrayList stations = new ArrayList();
    /** The order of the rows; null keeps the order the search gave. */
    public Comparator comparator = null;

    public StationList(GasStationsActivity2 activity, StationSource2 location, ValueProvider fuelType) {
        super(activity, activity.layoutColumns);
        this.activity = activity;
        this.location = location;
        this.fuelType = fuelType;
    }

    public void setStations(Collection entries) {
        stations.clear();
        stations.addAll(entries);
        if (comparator != null) {
            Collections.sort(stations, comparator);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.openStation(entry);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }
}
