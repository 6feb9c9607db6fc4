package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import at.mivania.android.gasstations.gui.favorites.FavoritesActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

/**
 * The favorites screen's list: a row a favorite with the price of the tab's fuel type and the
 * distance from the location; a tap opens the station.
 */
public final class FavoritesList extends ListAdapterBase {
    public final FavoritesActivity activity;
    public final ValueProvider fuelType;
    public final StationSource2 location;
    public final ArrayList stations = new ArrayList();
    /** The order the footer chose; null keeps the loaded order. */
    public Comparator comparator = null;

    public FavoritesList(FavoritesActivity activity, ValueProvider fuelType, StationSource2 location) {
        super(activity, 1);
        this.activity = activity;
        this.fuelType = fuelType;
        this.location = location;
    }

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
        final GasStationBannerHolder banner = new GasStationBannerHolder(parent.getContext(), fuelType, location);
        return new RecyclerView.ViewHolder(banner.getView()) {
            {
                itemView.setTag(banner);
            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Entry entry = (Entry) stations.get(position);
        ((GasStationBannerHolder) holder.itemView.getTag()).setItem(entry, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onStationClick(entry);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stations.size();
    }
}
