package app.core;

import android.graphics.drawable.Drawable;

/**
 * A station as a map marker: at the station's position, titled with its name; the fuel type is
 * the one the list shows. Two items are equal when they wrap the same station for the same
 * fuel type, so BaseMapDelegate.setItems keeps their markers.
 */
public final class StationListItem extends GeoPoint implements ClusterItem {
    public final Entry station;
    public final FuelType fuelType;

    public StationListItem(Entry station, FuelType fuelType) {
        super(station.getLatitude(), station.getLongitude());
        this.station = station;
        this.fuelType = fuelType;
    }

    @Override
    public String getTitle() {
        return station.getProviderId();
    }

    @Override
    public Drawable getIcon() {
        return station.getIcon();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StationListItem)) {
            return false;
        }
        final StationListItem item = (StationListItem) other;
        return item.station.equals(station) && item.fuelType == fuelType;
    }

    @Override
    public int hashCode() {
        return station.hashCode() * 31 + (fuelType == null ? 0 : fuelType.hashCode());
    }
}
