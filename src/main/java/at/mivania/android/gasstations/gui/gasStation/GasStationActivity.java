/*
 * Shows the details of the station placed in the static selectedStation field, with a map frame
 * above a list of details. onCreate ends the activity at once when no station is set and defaults
 * the position to (0,0). It then restores the map size from saved state, builds the presenter and
 * map views, sizes the map frame, fills the details through showMap and wraps everything in a
 * DetailsScrollView. The map size survives recreation as a string written in onSaveInstanceState.
 * A toolbar item for the map is handled by ListCallable kind 1.
 */
package at.mivania.android.gasstations.gui.gasStation;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.widget.FrameLayout;

import at.mivania.android.gasstations.GasStationsApp;
import at.mivania.android.gasstations.R;

import app.core.AlwaysOpen;
import app.core.BaseActivity;
import app.core.BaseStation;
import app.core.Checks2;
import app.core.DeviceCheck;
import app.core.DisplayUtils;
import app.core.MenuFactory;
import app.core.DetailsLayoutCallback;
import app.core.DetailsScrollView;
import app.core.DrawableLoader;
import app.core.Entry;
import app.core.LatLng2;
import app.core.ListCallable;
import app.core.Preconditions;
import app.core.ScreenUtils;
import app.core.StationDetailsBuilder;
import app.core.StringFormats;
import app.core.UnitsLookup;
import app.core.ViewProvider;

public final class GasStationActivity extends BaseActivity{
    public static Entry selectedStation = null;
    public static LatLng2 selectedPosition = null;
    public StationDetailsBuilder presenter = null;
    public ViewProvider mapContainer = null;
    /**
     * Starts as 1, the hidden-map case, unless a saved size is restored in onCreate.
     */
    public int mapSize = 1;

    public GasStationActivity() {
        super(!DeviceCheck.isDarkTheme(GasStationsApp.getInstance()), false, GasStationsApp.getInstance().supportedLanguages, UnitsLookup.getPreferences());
    }


    /**
     * Widths and heights are in density-independent units; in two-column layouts the image gets
     * half the width, less 8. For example, a width of 411 in two columns gives round(205.5) − 8 =
     * 198, and in one column it gives 403.
     */
    public void showMap(Entry station){
        boolean twoColumns = ScreenUtils.isWideScreen(this);
        float width = DisplayUtils.screenWidth(this) / Preconditions.density(this);
        float height = getResources().getDisplayMetrics().heightPixels / Preconditions.density(this);

        int imageWidth = Math.round(width/(twoColumns ? 2 : 1)) -8;
        presenter.populate(station, new DetailsLayoutCallback(this, imageWidth, twoColumns, height));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme(UnitsLookup.getPreferences(), getThemeSettings());
        super.onCreate(savedInstanceState);
        // super.onCreate has already run, so finishing here still leaves a valid activity that
        // closes without building any views.
        if(selectedStation == null){
            finish();
            return;
        }else{
            if(selectedPosition == null){
                selectedPosition = new LatLng2(0d,0d);
            }
        }

        if (savedInstanceState != null && savedInstanceState.containsKey("mapSize")) {
            // Only restored when the key was saved by onSaveInstanceState; otherwise the field
            // default is kept.
            mapSize = StringFormats.parseMapSize(savedInstanceState.getString("mapSize"));
        }

        presenter = new StationDetailsBuilder(this,selectedStation, UnitsLookup.getPreferences(), selectedPosition);

        mapContainer = new ViewProvider(this, selectedStation);

        // 1: hidden map, 3: full height, anything else: a quarter of the screen height
        switch(mapSize){
            case 0:
                // mapSize is 1 to 3 (parseMapSize, ListCallable kind 1): 0 would be a missing size
                throw null;
            case 1:
                ((FrameLayout) mapContainer.mapFrame).setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, 0
                ));
                break;
            case 3:
                ((FrameLayout) mapContainer.mapFrame).setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                ));
                break;
            default:
                // Pixel height, not dp; for example, a 2000-pixel-tall display gives a 500-pixel
                // map frame.
                int pixels = getResources().getDisplayMetrics().heightPixels / 4;
                ((FrameLayout) mapContainer.mapFrame).setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, pixels
                ));
                break;
        }


        // Runs before the scroll view is built, which takes the presenter's recycler view as its
        // content.
        showMap(selectedStation);
        DetailsScrollView scrollView = new DetailsScrollView(this, (FrameLayout) mapContainer.container, presenter.itemAdapter.recyclerView);

        setContentView(scrollView);


        setupToolbar();

        DrawableLoader.setupMapFrame(this, (FrameLayout) mapContainer.container);

        if(toolbar != null) {
            // The brand name is shown only if it is non-empty and differs from the title ignoring
            // case; for example, brand "ABC" with title "abc" shows the title.
            toolbar.setTitle(!selectedStation.getBrandName().isEmpty() && !selectedStation.getBrandName().equalsIgnoreCase(((BaseStation) selectedStation).title) ? selectedStation.getBrandName() : ((BaseStation) selectedStation).title);
            toolbar.setSubtitle(R.string.details);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final Context context = DrawableLoader.getThemedContext(this);

        // The map item is not forced into the action bar; tapping it runs ListCallable kind 1 for
        // this activity.
        AlwaysOpen.setShowAsAction(MenuFactory.addItem(this, menu, getString(R.string.map), DrawableLoader.getTintedDrawable(context, R.drawable.ic_baseline_map_24px, DrawableLoader.getIconTint(context)), new ListCallable(1, this)), false);

        return true;
    }

    @Override
    public void onResume() {
        handleResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Written as a string with formatMapSize and read back with parseMapSize in onCreate.
        bundle.putString("mapSize", StringFormats.formatMapSize(mapSize));
    }


}
