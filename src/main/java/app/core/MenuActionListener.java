package app.core;

import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import at.mivania.android.gasstations.R;
import at.mivania.android.gasstations.gui.favorites.FavoritesActivity;
import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

/**
 * The main screen's menu entries: kind 2 Favorites, 3 finder help, 4 Settings, 5 About.
 */
public final class MenuActionListener implements Runnable {
    public final GasStationsActivity2 activity;
    public final int kind;

    public MenuActionListener(GasStationsActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Tabs with swiped pages have no height of their own: in a dialog they get 70 % of the screen.
     */
    public View sized(View content) {
        FrameLayout frame = new FrameLayout(activity);
        int height = Math.round(activity.getResources().getDisplayMetrics().heightPixels * 0.7f);
        frame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return frame;
    }

    @Override
    public void run() {
        Location location = activity.currentLocation;
        switch (kind) {
            case 2: {
                // FavoritesActivity reads the position from these extras.
                Intent intent = new Intent(activity, FavoritesActivity.class);
                intent.putExtra("longitude", location.getLongitude());
                intent.putExtra("latitude", location.getLatitude());
                activity.startActivity(intent);
                break;
            }
            case 3:
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.gasStationFinder)
                        .setView(sized(activity.createFinderView(activity.searchViewModel, location.getLongitude(), location.getLatitude())))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                break;
            case 4:
                activity.settingsLauncher.launch(null);
                break;
            case 5:
                new AlertDialog.Builder(activity)
                        .setView(sized(new InfoDialogView(activity, 0, 0, 0, null)))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                break;
            default:
                break;
        }
    }
}
