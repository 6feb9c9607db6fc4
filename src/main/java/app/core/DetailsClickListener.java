package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import at.mivania.android.gasstations.gui.gasStation.GasStationActivity;

import java.util.Locale;

/**
 * Taps on the station details: the coordinates row starts navigation to the station (a geo
 * intent for the navigation apps), the favorites row stars or unstars it.
 */
public final class DetailsClickListener implements AdapterView.OnItemClickListener {
    public final StationDetailsBuilder builder;
    public final Entry station;
    public final Activity activity;

    public DetailsClickListener(StationDetailsBuilder builder, Entry station, Activity activity) {
        this.builder = builder;
        this.station = station;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Entry shown = builder.station != null ? builder.station : station;
        // The favorites row stars or unstars the station; the rows are built again for the new star.
        if (id != -1L && id == builder.favoriteItemId && shown != null) {
            FavoritesStore.getInstance().toggle(shown);
            if (activity instanceof GasStationActivity) {
                ((GasStationActivity) activity).showMap(shown);
            }
            return;
        }
        if (id != -1L && id == builder.headerId && shown != null) {
            double latitude = shown.getLatitude();
            double longitude = shown.getLongitude();
            // labelled with the name as the "Name, Address" row shows it
            String uri = String.format(Locale.US, "geo:%.6f,%.6f?q=%.6f,%.6f(%s)", latitude, longitude,
                    latitude, longitude, Uri.encode(StationDetailsBuilder.titleWithName(shown)));
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            } catch (Exception e) {
                DeviceCheck.showError(activity, e);
            }
        }
    }
}
