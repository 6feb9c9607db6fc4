/*
 * Shows gas stations as either a list or a map inside one lazily created CoordinatorLayout root,
 * switching modes by first removing the footers and the current view, then building the other.
 * onCreate restores the stored location and view mode, wires one finder view model per entry of
 * SearchViewModel.FINDER_CLASSES, builds the fuel-type selector, and then either replays a stored
 * FinderResult or starts a search at the current location. showResult renders a result into
 * whichever of listAdapter or googleMap the current mode set. applyPadding combines the padding
 * fields with the footer height, and onStop writes location, map type, fuel selection and view
 * mode back to preferences for the next start.
 */
package at.mivania.android.gasstations.gui.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import at.mivania.android.gasstations.GasStationsApp;
import at.mivania.android.gasstations.R;
import at.mivania.android.gasstations.gui.gasStation.GasStationActivity;
import at.mivania.android.util.adbil.BillingHelper;
import at.mivania.util.gui.activity.nightMode.NightModeWorker;
import at.mivania.util.gui.control.fam.FooterBehavior;

import app.core.ActivityCallbacks;
import app.core.AdActionHost;
import app.core.ActivityRunnable;
import app.core.ActivitySupplier;
import app.core.ActivityTask;
import app.core.AddressSuggestionsHelper;
import app.core.AlwaysOpen;
import app.core.NetworkSingleton;
import app.core.AppSetup;
import app.core.AppUiFactory;
import app.core.Assertions;
import app.core.BackHandlerFactory;
import app.core.BaseActivity;
import app.core.BaseMapDelegate;
import app.core.ClassRegistry;
import app.core.DeviceCheck;
import app.core.DrawableLoader;
import app.core.Entry;
import app.core.ErrorToast;
import app.core.FinderEntry;
import app.core.FinderObserver;
import app.core.FinderResult;
import app.core.FinderResultData;
import app.core.FooterHolder;
import app.core.FooterView;
import app.core.FuelType;
import app.core.UnitsLookup;
import app.core.GeoLocation;
import app.core.GoogleMapDelegate;
import app.core.InsetsListener;
import app.core.LatLng2;
import app.core.ListAdapterBase;
import app.core.ListCallable;
import app.core.LocationObserver;
import app.core.AccuracyLevel;
import app.core.LocationSupplier;
import app.core.MapCenter;
import app.core.MapStyleMode;
import app.core.MenuFactory;
import app.core.MenuPageView;
import app.core.NightModeCallback;
import app.core.NightModeLookup;
import app.core.Preconditions;
import app.core.ResultCallback;
import app.core.ResultHolder;
import app.core.ResultStore;
import app.core.ResultTarget;
import app.core.SearchException;
import app.core.SearchObserver;
import app.core.SearchViewModel;
import app.core.SpritListener;
import app.core.SpritPageListener;
import app.core.SpritView;
import app.core.StateCheck;
import app.core.StationComparator;
import app.core.StationList;
import app.core.StationListItem;
import app.core.StationSelectListener;
import app.core.StripSpritView;
import app.core.TabContainer;
import app.core.TabLabel;
import app.core.TabSpritView;
import app.core.TaskRunnable;
import app.core.ToastRefs;
import app.core.ToggleViewCallable;
import app.core.ToolbarAction;
import app.core.UnitsLookup;
import app.core.WindowUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;

public final class GasStationsActivity2 extends BaseActivity implements ResultTarget, StationSelectListener, StateCheck {
	
	/**
	 * Read once when the class is initialized, so later changes to the flag's target are not seen
	 * through this field.
	 */
	public static final boolean mapsEnabled = (Boolean) NetworkSingleton.getInstance().mapsFlag.getTarget();

	/**
	 * Fallback position used until onCreate finds a stored one; GeoLocation is built with
	 * longitude first here, as in onCreate and setLocation.
	 */
	public static final GeoLocation DEFAULT_LOCATION = new GeoLocation(13.377704, 52.516275);
	
	/**
	 * Set by showList and cleared by removeMapOrList; updateListFooter and the list branch of
	 * applyPadding depend on it being non-null.
	 */
	public StationList listAdapter = null;

    /**
     * Filled from each non-null result in showResult and handed to GasStationActivity by
     * openStation, which falls back to (0, 0) while it is null.
     */
    public LatLng2 lastSearchLocation = null;

    /**
     * Its view is attached by showList and removed by removeMapFooter; applyPadding moves it by
     * the bottom padding.
     */
    public final FooterHolder mapFooter =
            new FooterHolder( new ActivityRunnable(this, 0), new ActivitySupplier(this, 0) );
    /**
     * The footer view held in target is what removeListFooter removes and what applyPadding
     * measures and moves.
     */
    public final AdActionHost listFooter = new AdActionHost(5);

    /**
     * Non-null only while the map mode is shown; onCreateOptionsMenu, applyPadding and onStop test
     * it to tell the two modes apart.
     */
    public BaseMapDelegate googleMap = null;
    public LocationSupplier mapDelegate = null;

    public MenuItem toggleViewItem = null;
    public final AddressSuggestionsHelper searchMenuHandler = new AddressSuggestionsHelper(this);
	
	/**
	 * Replaced by the stored location in onCreate and by setLocation; onStop persists it unless
	 * the map can report its own center.
	 */
	public GeoLocation currentLocation = DEFAULT_LOCATION;
    public Location lastDeviceLocation = null;

    /**
     * Base paddings applied by applyPadding to the map or the list; paddingBottom also sets the
     * footers' base offset.
     */
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
	
	/**
	 * Both launchers are final and assigned in the constructor, before onCreate runs.
	 */
	public final ActivityResultLauncher settingsLauncher;
    public final ActivityResultLauncher permissionLauncher;

	/**
	 * Assigned in onCreate; getSpritTypesFor and showMap(Location) dereference it, so they must
	 * not run before that.
	 */
	public SearchViewModel searchViewModel;

	/**
	 * Wires the billing and night-mode helpers to this activity, then registers the two result
	 * launchers; the permission launcher uses the RequestPermission contract, so launch takes a
	 * permission name, as onCreate passes it.
	 */
	public GasStationsActivity2() {
		super( !DeviceCheck.isLandscape(GasStationsApp.getInstance()),
				false,
				GasStationsApp.getInstance().supportedLanguages,
				UnitsLookup.getInstance() );
		new BillingHelper(this, AppSetup.getInstance(), UnitsLookup.getInstance());
		new NightModeWorker(this, new NightModeLookup(3), new NightModeCallback(0, this));

        final AppUiFactory uiFactory = new AppUiFactory();
		settingsLauncher = registerForResult(
				new ResultCallback(8, this),
                uiFactory
		);

		ActivityResultContracts.RequestPermission perm = new ActivityResultContracts.RequestPermission();
		permissionLauncher = registerForResult(
				new ActivityCallbacks(this),
                perm
		);
	}

	/**
	 * Without an adapter it returns at once, for example after removeMapOrList has dropped the
	 * list, so no footer ad is attached then.
	 */
	public final void updateListFooter() {
		if (listAdapter == null)
			return;
		listFooter.attachFooterAd( this, rootLayout, new ActivityTask(this, 5) );
	}

	/**
	 * Footers are removed before the current view. That way applyPadding, which reads
	 * listFooter.target, does not count a stale footer's height. The adapter must exist before
	 * applyPadding and mapFooter.attach, because both use it.
	 */
	public final void showList() {
		removeListFooter();

		removeMapOrList();
		removeMapFooter();

		// Cutout settings on the window attributes exist from API 28, hence the version test.
		if (Build.VERSION.SDK_INT >= 28) {
			final WindowManager.LayoutParams att = getWindow().getAttributes();
			WindowUtil.applyCutoutMode(att);
		}

		// The column count comes from getLayoutColumns, so a portrait tablet gets 3 columns and
		// everything else gets 1.
		configureLayout( true, 1, getLayoutColumns() );
		
		// A new adapter is built on every switch to the list; the previous one was dropped by
		// removeMapOrList above.
		listAdapter = new StationList(this, new ActivityRunnable(this, 1), new ActivitySupplier(this, 1));
		getRootLayout().addView( (RecyclerView) listAdapter.recyclerView,
			new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT) );

		applyPadding();

        final CoordinatorLayout root = getRootLayout();
        mapFooter.attach(this, root, listAdapter);

		updateListFooter();
	}

	public final void showMap() 
	{
		removeListFooter();
		removeMapFooter();

		removeMapOrList();

		windowFlags = 536870912;

		if (Build.VERSION.SDK_INT >= 28)
		{
			final WindowManager.LayoutParams att = getWindow().getAttributes();
			WindowUtil.applyCutoutMode(att);
		}
		
		configureLayout( true, 2, getLayoutColumns() );

        // createMap decides which kind of map delegate is built; the two ActivityTask instances
        // and the callbacks tie it back to this activity.
        final BaseMapDelegate map = MapStyleMode.getInstance()
                .createMap(
                        this,
                        new ActivityTask(this, 2),
                        new ActivityTask(this, 3),
                        new ActivityCallbacks(this)
                );

		// Clustering follows the stored preference and defaults to on when nothing is stored.
		map.doClustering = UnitsLookup.getInstance().getBoolean("maps.doClustering", true);
		googleMap = map;
		
		// Padding is reset to zero first, then applyPadding sets the real values from the fields
		// and the footer height.
		map.setMapPadding(0, 0, 0, 0);
		applyPadding();

		googleMap.attach(this, getRootLayout())
            .register(this)
		;

		updateListFooter();
	}

	public CoordinatorLayout rootLayout = null;
	
	/**
	 * Created on first use, so every add and remove of views goes through the same root instance.
	 */
	public final CoordinatorLayout getRootLayout() {
		if (rootLayout == null) {
			rootLayout = new CoordinatorLayout( this, null );
		}
		return rootLayout;
	}

    /**
     * Builds a tab container whose common tab shows the finder_common resource, followed by one
     * tab per finder that svModel offers for the given position.
     */
    public final View createFinderView(
            SearchViewModel svModel,
            double posLong, double posLat)
    {
        final TabContainer view = new AppUiFactory().createTabContainer(this, 3);
        final TabLabel finderCommon = new TabLabel(this);
        finderCommon.setContent(R.raw.finder_common);
        view.setCommonTab(finderCommon);

        final List<FinderEntry> finders = (ArrayList<FinderEntry>) svModel.getFinders(posLong, posLat);
        for (final FinderEntry pair : finders) {
            // A finder whose tab throws while being built is skipped, and the remaining finders
            // still get their tabs.
            try {
                final TabLabel newLabel = new TabLabel(this);
                newLabel.setContent(pair.resource);
                view.addTab(newLabel, pair.name.toString());
            } catch (Exception e) {
                continue;
            }
        }

        return view.getView();
    }

	/**
	 * Synchronized lazy creation, so every caller gets the same instance once it exists.
	 */
	public final synchronized LocationSupplier getMapDelegate() {
		if (mapDelegate == null)
		{
			mapDelegate = BackHandlerFactory.createBackHandler(this);
		}
		return mapDelegate;
	}

    public SpritView spritView;

	public FuelType currentSpritType = null;

	/**
	 * Selector ids are FuelType ordinals, as they are added with addItem(st.ordinal(), ...), so
	 * the selected id indexes values() directly.
	 */
	public final FuelType getSpritType() {
		try {
            return FuelType.values()[(int) spritView.getSelectedId()];
		}
		catch (Exception e) {
			return FuelType.SUPER95;
		}
	}

    /**
     * Fuel types currently offered by the selector; it starts empty, so the first comparison in
     * onCreate always differs and builds the selector.
     */
    public EnumSet currentSpritTypes = EnumSet.noneOf(FuelType.class);

    /**
     * Asks the view model for the fuel types sold near the location; an empty answer is filled
     * with DIESEL and SUPER95, so the selector never ends up without items.
     */
    public final EnumSet getSpritTypesFor(Location currentLocation2) {
        final Set cl = searchViewModel.getFuelTypes(currentLocation2.getLongitude(), currentLocation2.getLatitude());
        if (cl.isEmpty())
        {
            cl.add(FuelType.DIESEL);
            cl.add(FuelType.SUPER95);
        }
        return (EnumSet) cl;
    }

    public FinderResult lastFinderResult = null;

    /**
     * Example: a tablet held upright gives 3; a tablet in landscape or any phone gives 1.
     */
    public final int getLayoutColumns() {
        return DeviceCheck.isTablet(this) && !DeviceCheck.isLandscape(this) ? 3 : 1;
    }

    /**
     * GeoLocation takes longitude first, while moveTo takes latitude first; afterwards
     * showMap(Location) starts a new search at the position.
     */
    public final void setLocation(double latitude, double longitude) {
		currentLocation = new GeoLocation(longitude, latitude);

		if (googleMap != null)
			googleMap.moveTo(latitude, longitude);
		
		showMap(currentLocation);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
        // The theme is applied before super.onCreate, so views created afterwards use it.
        applyTheme(UnitsLookup.getInstance(), getThemeSettings());

		super.onCreate(savedInstanceState);

        final UnitsLookup lookup = UnitsLookup.getInstance();

		final Intent intent = getIntent();
		// An explicit extra wins over the stored mode; it is removed afterwards, so a later
		// recreation with the same intent falls back to the preference.
		final boolean showMap = intent.hasExtra("showMap") ?
												intent.getBooleanExtra("showMap", false) :
												lookup.getBoolean("showsMap", false);
		intent.removeExtra("showMap");

		// setOnApplyWindowInsetsListener exists from API 20, hence the version test.
		if (Build.VERSION.SDK_INT >= 20)
        {
            CoordinatorLayout r = getRootLayout();
            r.setOnApplyWindowInsetsListener( new InsetsListener(0, this));
        }

		{
            // -1000 is a sentinel outside any valid coordinate; when nothing was stored both reads
            // return it, the test fails, and DEFAULT_LOCATION stays.
            final double cl_lat = lookup.getDouble("location.latitude", -1000.0);
			final double cl_long = lookup.getDouble("location.longitude", -1000.0);
			if (cl_lat > -999.0 && cl_long > -999.0)
				currentLocation = new GeoLocation(cl_long, cl_lat);
		}

        LocationSupplier pr = getMapDelegate();

        LocationSupplier prov = (LocationSupplier) pr;
        // Location updates are requested at the highest accuracy and delivered to the observer
        // tied to this activity.
        prov.setPriority(AccuracyLevel.HIGHEST);
        prov.addListener(this, new LocationObserver(this, 0));

        // The view model outlives recreation, so resultData is null only on its first creation,
        // and only then are the finder models and empty results set up, one each per finder class,
        // at matching indexes.
        searchViewModel = (SearchViewModel) new ViewModelProvider((ViewModelStoreOwner) this).get(SearchViewModel.class);
        if (searchViewModel.resultData == null) {
            searchViewModel.resultData = new MutableLiveData();

            searchViewModel.finderModels.clear();
            searchViewModel.finderResults.clear();

            for (final Class cl : (ArrayList<Class>) SearchViewModel.FINDER_CLASSES)
            {
                searchViewModel.finderModels.add((ResultHolder) new ViewModelProvider((ViewModelStoreOwner) this).get(cl));
                searchViewModel.finderResults.add(FinderResultData.create(null, 0L));
            }
        }

        {
            // Observers must be added again for each new activity instance; FinderObserver gets
            // the index that pairs finderModels[i] with finderResults[i].
            int index = 0;
            for (final ResultHolder vm : (ArrayList<ResultHolder>) searchViewModel.finderModels) {
                vm.getResult().observe(this, new FinderObserver(searchViewModel, index));
                ++index;
            }
        }

        // The radius defaults to 20.0 when no setting is stored; onResume reads it again.
        searchViewModel.setMaxRadius(
			UnitsLookup.getInstance().getDouble("search.getMaxRadius", 20.0)
        );

        {
            EnumSet types = getSpritTypesFor(this.currentLocation);
            if (!types.equals(currentSpritTypes)) {
                currentSpritTypes = types;

                // The subtitle is read before the content view is replaced and written back
                // afterwards if it was non-empty.
                final CharSequence subTitle = toolbar == null ? null : toolbar.getSubtitle();

                // The previous selection is read before the old view is destroyed, so it can be
                // carried into the new one.
                final FuelType spritType = getSpritType();
                if (spritView != null)
                    spritView.destroy();

                final CoordinatorLayout root = getRootLayout();
                final SpritView newView;
                // MenuPageView needs the menu pager and modernSprit, TabSpritView needs API 21 and
                // modernSprit, and StripSpritView covers every other case.
                if (DeviceCheck.useMenuPager(this) && Assertions.modernSprit)
                    newView = new MenuPageView(this, root);
                else if (Build.VERSION.SDK_INT >= 21 && Assertions.modernSprit)
                    newView = new TabSpritView(this, root);
                else
                    newView = new StripSpritView(this, root);

                // idx is the position of the previous type in the set's iteration order; if it is
                // the second type there, idx becomes 1, and if it is absent, idx stays 0, the
                // first item.
                int idx = 0;
                int ct = 0;
                for (final Object o : types) {
                    final FuelType st = (FuelType) o;
                    newView.addItem(st.ordinal(), st.getLabel());
                    if (st == spritType)
                        idx = ct;
                    ++ct;
                }
                if (newView instanceof MenuPageView)
                    ((MenuPageView) newView).pageListeners.add(new SpritPageListener(this));
                spritView = newView;
                setContentView(newView.getView());
                // The listener is added before setSelection, and the selection is chosen only
                // after every item has been added.
                spritView.getListeners(0).add(new SpritListener(1, this));
                spritView.setSelection(idx);

                if (
                    toolbar != null &&
                    subTitle != null && subTitle.length() > 0
                )
                    toolbar.setSubtitle(subTitle);
            }
        }

        // the index may have been stored as long by older versions
        final SharedPreferences preferences = lookup.preferences;
        // getInt throws when the stored value is a long; the long is then read and narrowed, and
        // if that also fails the index stays 0.
        int spritIndex;
        try {
            spritIndex = preferences.getInt("spritIndex", 0);
        } catch (Exception e) {
            spritIndex = 0;
            try {
                spritIndex = (int) preferences.getLong("spritIndex", 0L);
            } catch (Exception e2) {}
        }
		// The stored position overrides the position chosen while building the selector.
		spritView.setSelection(spritIndex);

        if (showMap)
			showMap();
		else
			showList();

        final UnitsLookup units = UnitsLookup.getInstance();
        final Set billingListeners = BillingHelper.listeners;
        // The consent task runs on the main looper after a 500 ms delay, and only when a consent
        // callback is set.
        if (Assertions.consentCallback != null) {
            final Handler h = new Handler(Looper.getMainLooper());
            h.postDelayed(new TaskRunnable(this, 19, units), 500L);
        }

		setupToolbar();

        // ResultStore outlives the activity (onSaveInstanceState fills it); a stored result is
        // reused only if its fuel type matches the current selection, otherwise it is dropped so a
        // result for another type is not shown.
        if (ResultStore.getInstance().values.containsKey("lastFinderResult"))
        {
            final Object r = ResultStore.getInstance().values.get("lastFinderResult");
            if (
                r instanceof FinderResult &&
                ((FinderResultData) r).fuelType == this.getSpritType()
            )
                lastFinderResult = (FinderResult) r;
            else
                ResultStore.getInstance().values.remove("lastFinderResult");
        }
        else {
            ResultStore.getInstance().values.remove("lastFinderResult");
        }

        // Either the stored result is shown again, or a fresh search starts at currentLocation and
        // fine location permission is requested.
        if (lastFinderResult != null)
        {
            this.showResult(lastFinderResult);
        }
        else {
            showMap(currentLocation);
            permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
        }

		searchViewModel.resultData.observe(
				this,
				new SearchObserver(this, 1)
		);
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) 
	{
        // Each item's show-as-action mode depends on whether the device is a tablet.
        final boolean isTablet = DeviceCheck.isTablet(this);

		Context ctx = DrawableLoader.getThemedContext(this);

        AlwaysOpen.setShowAsAction(MenuFactory.addItem(this, menu, getString(R.string.search),
			Preconditions.getDrawable(ctx, R.drawable.magnify_material_xml_24dp),
                new ListCallable(6, searchMenuHandler)),
            isTablet
        );

        AlwaysOpen.setShowAsAction(MenuFactory.addItem(this, menu, getString(R.string.myLocation),
            Preconditions.getDrawable(ctx, R.drawable.my_location_material_xml_24dp),
            new ToolbarAction(this, 1)),
        isTablet);

        AlwaysOpen.setShowAsAction(MenuFactory.addItem(this, menu, getString(R.string.refresh),
            Preconditions.getDrawable(ctx, R.drawable.refresh_material_xml_24dp),
				new ToolbarAction(this, 0)),
            isTablet);

        // The toggle item names and shows the mode it switches to: the list while the map is
        // shown, the map otherwise.
        AlwaysOpen.setShowAsAction(toggleViewItem = MenuFactory.addItem(this, menu,
            googleMap != null ? getString(R.string.list) : getString(R.string.map),
            DrawableLoader.getTintedDrawable(ctx,
                googleMap == null ? R.drawable.ic_baseline_map_24px : R.drawable.ic_baseline_list_24px,
                DrawableLoader.getIconTint(ctx)),
			new ToggleViewCallable(0, ctx, this)),
        isTablet);

        // While the map shows: its types, and those that only the Google map has (createMap).
        if (googleMap != null) {
            final SubMenu types = menu.addSubMenu(R.string.mapDisplay);
            final Set offered = googleMap.getMapTypes();
            for (final MapStyleMode type : MapStyleMode.values()) {
                if (offered.contains(type) || type.needsGoogleMap(this)) {
                    MenuFactory.addItem(this, types, getString(MapStyleMode.labelIds[type.ordinal()]), null, () -> {
                        showMapType(type);
                        return null;
                    });
                }
            }
        }

        return super.onCreateOptionsMenu(menu);
	}

    /**
     * The map shown takes the chosen type, unless createMap makes the other map for it (the
     * Google map for a type only it has, and back): then that map is shown, in the type stored.
     */
    public final void showMapType(MapStyleMode type) {
        // When the requested type needs the same kind of map as the current delegate, the style is
        // set in place and the current dark state is kept; otherwise the type is committed under
        // maps.mapType and showMap rebuilds the map.
        if (type.needsGoogleMap(this) == googleMap instanceof GoogleMapDelegate) {
            googleMap.setMapStyle(type, googleMap.mapState.isDark());
        } else {
            UnitsLookup.getInstance().editor.putString("maps.mapType", type.name()).commit();
            showMap();
        }
    }

    @Override
    public final void onDestroy() {
		// Each removal is guarded, so a missing view model or finder list, for example when
		// onCreate stopped early, does not stop super.onDestroy from running.
		try {
            searchViewModel.resultData.removeObservers(this);
        }
		catch (Throwable t) {}

		try {
            for (final ResultHolder vm : (ArrayList<ResultHolder>) searchViewModel.finderModels) {
                vm.getResult().removeObservers(this);
            }
        }
		catch (Throwable t) {}
		
		super.onDestroy();
	}

    @Override
    public final void onResume() {
		// Reads the radius setting again on every resume, so a changed setting applies to the next
		// search.
		handleResume();
		
		if (searchViewModel != null)
	        searchViewModel.setMaxRadius( UnitsLookup.getInstance().getDouble("search.getMaxRadius", 20.0) );
	}

    @Override
	public final void onSaveInstanceState(
			Bundle outState
	) {
		// The result is kept in ResultStore rather than in the Bundle; onCreate reads it back
		// under the same key.
		super.onSaveInstanceState(outState);

		if (lastFinderResult != null)
			ResultStore.getInstance().values.put("lastFinderResult", lastFinderResult);
		else
			ResultStore.getInstance().values.remove("lastFinderResult");
	}

	@Override
    public final void onStop() {
		// While the map is shown, its center replaces currentLocation whenever the map reports
		// one, and the map type is committed to the map host's settings.
		double cl_lat = currentLocation.getLatitude();
		double cl_long = currentLocation.getLongitude();

		if (googleMap != null) {
            final MapCenter cd = googleMap.getMapCenter();
			if (cd != null)
			{
				cl_lat = cd.latitude;
				cl_long = cd.longitude;
			}

            final String mapType = googleMap.getMapType().name();
            ((UnitsLookup) googleMap.host.settings).putString("maps.mapType", mapType);
            ((UnitsLookup) googleMap.host.settings).editor.commit();
		}

        final UnitsLookup lookup = UnitsLookup.getInstance();
		lookup.putDouble("location.latitude", cl_lat);
		lookup.putDouble("location.longitude", cl_long);
		final String spritType = getSpritType().getLabel();
		final SharedPreferences.Editor editor = lookup.editor;
		editor.putString("spritType", spritType);
		// The saved value is the selector position, not the fuel ordinal; onCreate restores it
		// with setSelection.
		editor.putInt("spritIndex", spritView.getSelectedIndex());
		// The view mode is stored as whether a map delegate exists at stop time; onCreate reads it
		// back as showsMap.
		editor.putBoolean("showsMap", googleMap != null);
		editor.commit();
		
		super.onStop();
	}

    /**
     * Rebuilds the existing selector in place for the location: it clears it, adds every type,
     * notifies the change and reselects the previous type's position; it does nothing when the set
     * is unchanged.
     */
    public final void updateSpritTypes(
            SpritView spritViewI,
            Location location
    ) {
        final EnumSet types = getSpritTypesFor(location);
        if (!types.equals(currentSpritTypes)) {
            currentSpritTypes = types;

            final FuelType spritType = getSpritType();

            spritViewI.clear();

            int idx = 0;
            int ct = 0;
            for (final Object o : types) {
                final FuelType st = (FuelType) o;
                spritViewI.addItem(st.ordinal(), st.getLabel());
                if (st == spritType)
                    idx = ct;
                ++ct;
            }
            spritViewI.notifyChanged();
            spritViewI.setSelection(idx);
        }
    }

	/**
	 * Refreshes the selector for the location, then searches for the selected type at the location
	 * within maxRadius; each request takes the next REQUEST_COUNTER value.
	 */
	public final void showMap(Location l) {
		updateSpritTypes(spritView, l);

		this.currentSpritType = getSpritType();

		searchViewModel.search(
			this.currentSpritType,
                l.getLongitude(),
                l.getLatitude(),
                searchViewModel.maxRadius,
                FinderResultData.REQUEST_COUNTER.getAndIncrement()
		);
	}

    /**
     * The view reference is cleared after removal, so a second call does nothing.
     */
    public final void removeMapFooter() {
        ViewGroup list = getRootLayout();
        final FooterView fv = mapFooter.view;
		if (fv != null) {
			if (list != null)
				list.removeView(fv);

			mapFooter.view = null;
		}
	}

    /**
     * Only one branch runs: the map if one exists, otherwise the list; the removed reference is
     * set to null.
     */
    public final void removeMapOrList() {
        CoordinatorLayout parent = getRootLayout();

		if (parent != null) {
			if (googleMap != null) {
				googleMap.detach(this, parent);
				googleMap = null;
			}
			else if (listAdapter != null) {
                parent.removeView((RecyclerView) listAdapter.recyclerView);

                listAdapter = null;
			}
		}
	}

    @Override
	public final void openStation(Entry entry) 
	{
		GasStationActivity.selectedStation = entry;
		GasStationActivity.selectedPosition = lastSearchLocation != null ? 
																				lastSearchLocation : 
																				new LatLng2(0.0, 0.0);

		final Intent intent = new Intent( GasStationsActivity2.this, GasStationActivity.class);
		startActivity(intent);
	}
	
	@Override
	public final boolean isDone()
	{
		removeListFooter();

		updateListFooter();

		return true;
	}

    /**
     * Clearing target keeps applyPadding from counting a footer that is no longer attached.
     */
    public final void removeListFooter() {
        ViewGroup parent = getRootLayout();

		final View fv = (View) listFooter.target;
		if (fv != null && parent != null) {
			parent.removeView(fv);

			listFooter.target = null;
		}
	}

    public final void applyPadding() {
		// Works on a copy of the padding fields, so the footer height never accumulates in them
		// across calls.
		final int [] paddings = new int[] { paddingLeft, paddingTop, paddingRight, paddingBottom };

		// add padding for FAMs
		{
			// The footer height counts only if the footer is an instance of a class in
			// ClassRegistry; a visible footer 150 px high on a bottom padding of 48 gives a bottom
			// padding of 198, and a hidden one adds 0.
			final View fv = (View) listFooter.target;
			if (fv != null) {
				boolean hit = false;
				for (final Class cl : (Collection<Class>) ClassRegistry.getInstance().getClasses()) {
					if (cl.isInstance(fv)) {
						hit = true;
						continue;
					}
				}
				if (hit)
					paddings[3] += fv.getVisibility() == View.VISIBLE ? fv.getHeight() : 0;
			}
		}
		
		if (googleMap != null)
			googleMap.setMapPadding(paddings[0], paddings[1], paddings[2], paddings[3]);
		else {
            // Without a map this requires listAdapter; the list's top padding is 0 when the status
            // bar is transparent.
            final ListAdapterBase a = listAdapter;

            ((RecyclerView) a.recyclerView).setPadding(
                paddings[0],
                !transparentStatusBar ? paddings[1] : 0,
                paddings[2], paddings[3]
            );
		}  

		// move footer
		{
            // Both footers get -paddingBottom as their base offset, then are moved to their
            // behavior's minimum offset.
            final int y = -paddingBottom;

			final View fv = (View) listFooter.target;
			if (fv != null) {
				final FooterBehavior l = (FooterBehavior) listFooter.helper;
				if (l != null) {
                    l.baseOffset = y;
					fv.setTranslationY(l.minOffset());
				}
			}
		}

		// move mapFooter
		{
            final int y = -paddingBottom;

			final View fv = mapFooter.view;
			if (fv != null) {
				final FooterBehavior l = mapFooter.behavior;
				if (l != null) {
                    l.baseOffset = y;
                    fv.setTranslationY(l.minOffset());
				}
			}
		}
	}

    /**
     * Stores the result's location and the result itself, sets the fuel subtitle, and fills the
     * list or the map; a null result clears lastFinderResult and returns early.
     */
    public final void showResult(final FinderResult result) {
        try {
            final FinderResultData data = (FinderResultData) result;
            // LatLng2 is built with latitude first.
            if (result != null)
                lastSearchLocation = new LatLng2(
                        data.latitude,
                        data.longitude
                );

            this.lastFinderResult = result;

            if (result == null)
                return;

            // The result's own fuel type wins; the current selection is the fallback, and an empty
            // subtitle is shown when both are null.
            final FuelType sel = data.fuelType == null ?
                    GasStationsActivity2.this.currentSpritType : data.fuelType;
            toolbar.setSubtitle
                    (sel == null ? "" : sel.getLabel());

            if (listAdapter != null) {
                // The comparator is created once per adapter, with mode 0 while mapFooter is
                // toggled and 1 otherwise, around the result's position.
                if (listAdapter.comparator == null) {
                    if (mapFooter.toggled)
                        listAdapter.comparator = new StationComparator(
                                getSpritType(), data.longitude, data.latitude,
                                0);
                    else
                        listAdapter.comparator = new StationComparator(
                                getSpritType(), data.longitude, data.latitude,
                                1);
                }

                listAdapter.setStations(data.stations);
            } else {
                // Each station is wrapped with the chosen fuel type for the map, and an
                // ActivityTask runs 100 ms later.
                final List<StationListItem> currentValue =
                                new ArrayList<>();
                for (final Entry e : (NavigableSet<Entry>) data.stations) {
                    currentValue.add(
                            new StationListItem(e, sel));
                }
                GasStationsActivity2.this.googleMap.setItems(currentValue);

                handler.postDelayed(
                        new ActivityTask(this, 1),
                        100L
                );
            }

            // handle exceptions:
            do {
                // break leaves the do-while(false) block at once when the result carries no error.
                if (data.error == null)
                    break;

                String message = null;
                if (data.error instanceof SearchException) {
                    // A nested SearchException is preferred; the message falls back from
                    // localized, to plain, to the unknownError string when each is null or empty.
                    Throwable cause = data.error;
                    if (cause.getCause() instanceof SearchException)
                        cause = cause.getCause();

                    message = cause.getLocalizedMessage();
                    if (message == null || message.isEmpty()) {
                        message = cause.getMessage();
                        if (message == null || message.isEmpty())
                            message = getString(R.string.unknownError);
                    }
                    final WeakReference toastRef = ToastRefs.current;
                    final Drawable icon = DrawableLoader.getDrawable(GasStationsActivity2.this, R.drawable.dialog_error_small);
                    final ErrorToast toast =
                            new ErrorToast(this, message, icon, 7);

                    // The toast runs at once on the main thread and is posted from any other
                    // thread.
                    if (Looper.myLooper() == Looper.getMainLooper())
                        toast.run();
                    else
                        AlwaysOpen.post(toast);
                } else {
                    // Errors that are not a SearchException are only printed, with no toast.
                    data.error.printStackTrace();
                }
            }
            while (false);
        }
        catch (Throwable e) {
            // Any failure while rendering is logged and does not propagate to the caller.
            Log.e(GasStationsActivity2.class.getName(), "updateInUIThread", e);
        }
    }
}
