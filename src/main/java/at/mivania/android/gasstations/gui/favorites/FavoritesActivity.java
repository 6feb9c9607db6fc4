/*
 * Lists favorite stations for one fuel type and opens the details screen for a tapped one.
 * onCreate builds a coordinator layout holding a fuel-type selector, the favorites list, a bottom
 * sheet and a footer ad, then observes the view model's favorites. refreshStations picks a
 * position and submits a LoadFavoritesTask to the shared executor, and the observer receives its
 * results. A tapped station is handed to GasStationActivity through that class's static fields.
 */
package at.mivania.android.gasstations.gui.favorites;

import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import at.mivania.android.gasstations.GasStationsApp;
import at.mivania.android.gasstations.gui.gasStation.GasStationActivity;
import at.mivania.android.gasstations.gui.utils.SpritTypeSaver;

import app.core.AdActionHost;
import app.core.NetworkSingleton;
import app.core.BackHandlerFactory;
import app.core.BaseActivity;
import app.core.BottomSheetController;
import app.core.DeviceCheck;
import app.core.Entry;
import app.core.FavoritesCallback;
import app.core.FavoritesList;
import app.core.FavoritesObserver;
import app.core.FavoritesProvider;
import app.core.FavoritesRunnable;
import app.core.FavoritesViewModel;
import app.core.FuelType;
import app.core.FavoritesStore;
import app.core.UnitsLookup;
import app.core.LatLng2;
import app.core.LoadFavoritesTask;
import app.core.AccuracyLevel;
import app.core.LocationSupplier;
import app.core.LocationUpdateListener;
import app.core.GeoLocation;
import app.core.TabSpritView;
import app.core.MenuPageView;
import app.core.OnStationClickListener;
import app.core.ScreenUtils;
import app.core.StripSpritView;
import app.core.TabChangeListener;
import app.core.SpritView;
import app.core.Assertions;
import app.core.UnitsLookup;
import androidx.lifecycle.ViewModelProvider;

import java.util.concurrent.ExecutorService;

public final class FavoritesActivity extends BaseActivity implements OnStationClickListener{
    /**
     * Built as longitude then latitude, like the other GeoLocation calls here; it only supplies
     * defaults to the preference reads, which run only when both keys exist.
     */
    public static final GeoLocation defaultLocation = new GeoLocation(13.377704, 52.516275);


    /**
     * Starts as the last saved type from SpritTypeSaver and is replaced on every refreshStations
     * call.
     */
    public FuelType spritType;

    public FavoritesList adapter = null;
    public CoordinatorLayout coordinatorLayout = null;
    public SpritView tabbedView = null;

    public FavoritesViewModel viewModel = null;

    /**
     * Created with the field so it exists before onCreate, where it is attached to the layout and
     * the list adapter.
     */
    public final BottomSheetController bottomSheet = new BottomSheetController(new FavoritesCallback(this,1), new FavoritesProvider(this,1));
    public final AdActionHost toolbarHelper = new AdActionHost(5);
    public LocationSupplier locationProvider = null;
    /**
     * Filled from intent extras in onCreate; when non-null, refreshStations uses it and skips the
     * location provider entirely.
     */
    public Location location = null;
    public boolean locationPending = false;
    public LatLng2 position;

    public FavoritesActivity() {
        // The first flag is the inverse of the dark-theme check; GasStationsApp must already be
        // created, otherwise getInstance throws during construction.
        super(!DeviceCheck.isDarkTheme(GasStationsApp.getInstance()), false, GasStationsApp.getInstance().supportedLanguages, UnitsLookup.getPreferences());
        lifecycle.addObserver(new SpritTypeSaver(new FavoritesCallback(this, 2)));
        spritType = SpritTypeSaver.loadLastSpritType();
    }

    /**
     * Lazily creates the supplier on the first call and returns the same one afterwards;
     * synchronized so concurrent first calls cannot create two.
     */
    public synchronized LocationSupplier getLocationProvider(){
        if(locationProvider == null){
            locationProvider = BackHandlerFactory.createBackHandler(this);
        }
        return locationProvider;
    }

    public void refreshStations(FuelType spritType){
        this.spritType = spritType;
        Location location = this.location;
        // Order of fallbacks: the field, then the provider's last fix, then saved preferences,
        // then the provider's own coordinates.
        if(location == null) {
            final LocationSupplier provider = (LocationSupplier)getLocationProvider();
            location = provider.getLastLocation();
            if (location == null) {
                // stored position first, then the provider's fallback
                try {
                    UnitsLookup prefs = UnitsLookup.getPreferences();
                    // Both keys must be present; with only one stored, the preferences are ignored
                    // and the provider fallback below applies.
                    if (prefs.preferences.contains("location.longitude") && prefs.preferences.contains("location.latitude"))
                        location = new GeoLocation(prefs.getDouble("location.longitude", defaultLocation.getLongitude()),
                                prefs.getDouble("location.latitude", defaultLocation.getLatitude()));
                } catch (Exception e) {
                }
                if (location == null)
                    location = provider.isEnabled() ? new GeoLocation(provider.longitude, provider.latitude) : (location = provider.getLastLocation()) != null ?
                            location : new GeoLocation(provider.longitude, provider.latitude);
            }

        }
        final FavoritesViewModel model = this.viewModel;
        // Before onCreate assigns the view model no load is submitted, though the fuel type is
        // still recorded.
        if(model != null) {
            final double latitude = location.getLatitude();
            final double longitude = location.getLongitude();
            final ExecutorService service;
            (service = NetworkSingleton.getInstance().getExecutor()).submit(new LoadFavoritesTask(model, spritType, latitude, longitude, service));
        }
    }

    @Override
    public void onStationClick(Entry station) {
        // GasStationActivity reads these static fields in its onCreate and finishes immediately if
        // no station was set.
        GasStationActivity.selectedStation = station;
        // An unset position is passed on as (0,0).
        GasStationActivity.selectedPosition = position == null ? new LatLng2(0d,0d) : position;
        startActivity(new Intent(this, GasStationActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        final UnitsLookup prefs = UnitsLookup.getPreferences();
        // The theme is applied before super.onCreate so it takes effect when the views are
        // created.
        applyTheme(prefs, getThemeSettings());
        super.onCreate(savedInstanceState);

        this.viewModel = new ViewModelProvider(this).get(FavoritesViewModel.class);
        coordinatorLayout = new CoordinatorLayout(this, null);

        // Large screens with modernSprit get a menu page; otherwise API levels below 21 or
        // modernSprit off give a strip, and only API 21+ with modernSprit gives tabs. For example,
        // an API 19 phone with modernSprit on gets the strip.
        tabbedView = DeviceCheck.isLargeScreen(this) && Assertions.modernSprit ?
                new MenuPageView(this, coordinatorLayout) :
                Build.VERSION.SDK_INT < 21 || !Assertions.modernSprit ?
                        new StripSpritView(this, coordinatorLayout) :
                        new TabSpritView(this, coordinatorLayout);

        for (FuelType type : FavoritesStore.getInstance().getTypes())
            tabbedView.addItem(type.ordinal(), type);

        tabbedView.getListeners(0).add(new TabChangeListener(0, this));

        adapter = new FavoritesList(this, new FavoritesCallback(this, 0), new FavoritesProvider(this, 0));
        coordinatorLayout.addView(adapter.recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // The coordinator layout was passed into the selector view, so the selector's root view
        // becomes the content and contains the list.
        setContentView(tabbedView.getView());

        bottomSheet.attach(this, coordinatorLayout, adapter);
        toolbarHelper.attachFooterAd(this, coordinatorLayout, new FavoritesRunnable(this, 0));


        try {
            final Intent intent = getIntent();
            // 1001 marks a missing extra because real coordinates never exceed 1000; both must be
            // below 1000. If only longitude is passed, latitude reads 1001 and location stays
            // null.
            final double longitude = intent.getDoubleExtra("longitude", 1001),
                    latitude = intent.getDoubleExtra("latitude",1001);
            if(longitude < 1000 && latitude < 1000){
                location = new GeoLocation(longitude, latitude);
            }
        } catch (Exception exception) {
            // the position extras are optional
        }


        final LocationSupplier provider = (LocationSupplier) getLocationProvider();
        provider.setPriority(AccuracyLevel.HIGHEST);
        // Location updates are delivered to a LocationUpdateListener that is bound to this
        // activity.
        provider.addListener(this, new LocationUpdateListener(0, this));

        viewModel.getFavorites().observe(this, new FavoritesObserver(this, 0));
        // Loads only when the view model holds no value yet, so a view model kept by
        // ViewModelProvider across recreation does not trigger a reload.
        if (viewModel.getFavorites().getValue() == null) refreshStations(spritType);

        setupToolbar();

        // With no fuel types stored, the runnable is posted so it runs after the layout is in
        // place.
        if (FavoritesStore.getInstance().types.values().isEmpty())
            coordinatorLayout.post(new FavoritesRunnable(this, 1));
    }


    @Override
    public void onDestroy() {
        try {
            // Observers are removed before super.onDestroy; any error from this is ignored so
            // destruction always continues.
            viewModel.getFavorites().removeObservers(this);
        }catch (Throwable throwable){}
        super.onDestroy();
    }
}
