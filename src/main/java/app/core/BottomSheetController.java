package app.core;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.mivania.android.gasstations.R;
import at.mivania.util.gui.control.fam.FooterBehavior;

import java.util.ArrayList;

/**
 * The favorites' order footer: the list is sorted by the price of the tab's fuel type, or by
 * distance from the location while toggled; a tap switches and sorts the list again.
 */
public final class BottomSheetController {
    public final ValueProvider fuelType;
    public final StationSource2 location;
    public FooterView view = null;
    public boolean toggled = false;

    public BottomSheetController(ValueProvider fuelType, StationSource2 location) {
        this.fuelType = fuelType;
        this.location = location;
    }

    public void attach(final Activity activity, CoordinatorLayout root, final FavoritesList list) {
        view = new FooterView(activity);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        FooterBehavior behavior = new FooterBehavior();
        // above snackbars and the ads' banner block, as the main screen's footer (FooterHolder)
        behavior.dependencyClasses.addAll(ClassRegistry.getInstance().getClasses());
        params.setBehavior(behavior);
        root.addView(view, params);
        sort(activity, list);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                toggled = !toggled;
                sort(activity, list);
            }
        });
    }

    /** Also run when new favorites arrive, so the order follows the current fuel type and location. */
    public void sort(Activity activity, FavoritesList list) {
        FuelType type = (FuelType) fuelType.get();
        LatLng2 point = location.getStationDetails();
        String order = activity.getString(toggled ? R.string.distanceBeeline : R.string.price);
        view.setText(type == null ? order : type.getLabel() + ": " + order);
        // StationComparator mode 0 sorts by distance first, mode 1 by price first.
        list.comparator = new StationComparator(type, point.longitude, point.latitude, toggled ? 0 : 1);
        list.setStations(new ArrayList(list.stations));
    }
}
