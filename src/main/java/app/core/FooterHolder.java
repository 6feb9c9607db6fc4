package app.core;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.mivania.android.gasstations.R;
import at.mivania.util.gui.control.fam.FooterBehavior;

/**
 * The list's order footer: the list is sorted by price, or by distance while toggled; a tap
 * switches and runs onToggle, which sorts the shown result again. The footer keeps above
 * snackbars and the ads' banner block (ClassRegistry) through its FooterBehavior.
 */
public final class FooterHolder {
    public final Runnable onToggle;
    public final ValueProvider fuelType;
    public FooterView view = null;
    public FooterBehavior behavior = null;
    public boolean toggled = false;

    public FooterHolder(Runnable onToggle, ValueProvider fuelType) {
        this.onToggle = onToggle;
        this.fuelType = fuelType;
    }

    public void attach(final Activity activity, CoordinatorLayout root, ListAdapterBase adapter) {
        view = new FooterView(activity);
        behavior = new FooterBehavior();
        behavior.dependencyClasses.addAll(ClassRegistry.getInstance().getClasses());
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        params.setBehavior(behavior);
        root.addView(view, params);
        showOrder(activity);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                toggled = !toggled;
                showOrder(activity);
                onToggle.run();
            }
        });
    }

    public void showOrder(Activity activity) {
        Object type = fuelType.get();
        String order = activity.getString(toggled ? R.string.distanceBeeline : R.string.price);
        view.setText(type == null ? order : ((FuelType) type).getLabel() + ": " + order);
    }
}
