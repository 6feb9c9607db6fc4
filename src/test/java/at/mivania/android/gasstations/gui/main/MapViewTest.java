package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;

import app.core.Cluster;
import app.core.GoogleMapDelegate;
import app.core.MapFragment;
import app.core.MapMarker;
import app.core.MapStyleMode;
import app.core.MercatorProjection;
import app.core.ObjectWrapper;
import app.core.OsmDroidProvider;
import app.core.RemoteGoogleMap;
import app.core.RemoteMapFragment;
import app.core.RemoteMarker;
import app.core.StationListItem;
import app.core.TileOverlay;
import app.core.UnitsLookup;
import at.mivania.android.gasstations.R;
import at.mivania.android.gasstations.gui.gasStation.GasStationActivity;

import at.mivania.android.gasstations.FreshApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The list/map action: the listed stations as markers on the osmdroid map, a marker opens its
 * station; the map type entry, and the Google map for the types only it has.
 */
@RunWith(RobolectricTestRunner.class)
public class MapViewTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    @Test
    public void theMapShowsTheListedStationsAndAMarkerOpensItsStation() throws Exception {
        // clustering off, so every station has a pin of its own to tap
        UnitsLookup.getInstance().editor.putBoolean("maps.doClustering", false).commit();
        ActivityController<GasStationsActivity2> controller = Robolectric.buildActivity(GasStationsActivity2.class).setup();
        GasStationsActivity2 activity = controller.get();
        StationSearchTest.awaitSearch(activity);
        HashSet<Object> listed = new HashSet<Object>(activity.listAdapter.stations);

        StationSearchTest.tap(activity, R.string.map);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        OsmDroidProvider map = (OsmDroidProvider) activity.googleMap;
        HashSet<Object> onMap = new HashSet<>();
        for (Object item : map.markerMap.keySet()) {
            onMap.add(((StationListItem) item).station);
        }
        assertEquals(10, listed.size());
        assertEquals(listed, onMap);

        // the topmost pin, tapped at the middle of its icon (it stands on its position)
        List<MapMarker> pins = new ArrayList<>(map.pinsOverlay.pins);
        MapMarker pin = pins.get(pins.size() - 1);
        TileOverlay view = map.mapView;
        long size = view.getMapSize();
        double[] topLeft = view.getTopLeft(size);
        float x = (float) (MercatorProjection.toPixelX(pin.position.longitude, size) - topLeft[0]);
        float y = (float) (MercatorProjection.toPixelY(pin.position.latitude, size) - topLeft[1]) - pin.icon.getIntrinsicHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(GasStationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(((StationListItem) pin.relatedObject).station, GasStationActivity.selectedStation);

        // the map and its type come back after a restart; the list action returns to the list
        map.setMapStyle(MapStyleMode.GRAY, false);
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(GasStationsActivity2.class).setup();
        GasStationsActivity2 again = controller.get();
        StationSearchTest.awaitSearch(again);
        assertEquals(MapStyleMode.GRAY, again.googleMap.getMapType());
        StationSearchTest.tap(again, R.string.list);
        ShadowLooper.idleMainLooper();
        assertNull(again.googleMap);
        assertEquals(listed.size(), again.listAdapter.stations.size());
        // paused, so its night-mode timer doesn't bring these settings back in the next test
        controller.pause().stop().destroy();
    }

    /** Taps the map type entry, then the type labelled pick; answers the types it offered. */
    static List<String> types(GasStationsActivity2 activity, String pick) {
        ShadowLooper.idleMainLooper();
        StationSearchTest.tap(activity, R.string.mapDisplay);
        Menu menu = activity.toolbar.getMenu();
        SubMenu types = null;
        for (int i = 0; i < menu.size(); i++) {
            types = menu.getItem(i).hasSubMenu() ? menu.getItem(i).getSubMenu() : types;
        }
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            offered.add(types.getItem(i).getTitle().toString());
        }
        ((MenuBuilder) types).performItemAction(types.getItem(offered.indexOf(pick)), 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return offered;
    }

    static Object tag(RemoteMarker marker) {
        return ObjectWrapper.unwrap(ObjectWrapper.asInterface(marker.tag));
    }

    @Test
    public void theTypeEntryOffersTheTypesAndAGoogleOnlyTypeShowsTheStationsOnTheGoogleMap() throws Exception {
        ActivityController<GasStationsActivity2> controller = Robolectric.buildActivity(GasStationsActivity2.class).setup();
        GasStationsActivity2 activity = controller.get();
        StationSearchTest.awaitSearch(activity);
        HashSet<Object> listed = new HashSet<Object>(activity.listAdapter.stations);
        StationSearchTest.tap(activity, R.string.map);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // OpenStreetMap's types and the two that only the Google map has
        assertEquals(Arrays.asList("Normal", "Hybrid", "Terrain", "Grey"), types(activity, "Hybrid"));
        RemoteGoogleMap remote = ((RemoteMapFragment) ((GoogleMapDelegate) activity.googleMap).mapFragment
                .lifecycleDelegate.handle.proxy.remote).map;
        assertEquals(4, remote.mapType);
        // each listed station in one marker or cluster (two are this close), the camera on them
        List<Object> onMap = new ArrayList<>();
        RemoteMarker clustered = null;
        for (RemoteMarker marker : remote.markers) {
            for (Object item : tag(marker) instanceof Cluster ? ((Cluster) tag(marker)).getItems() : Collections.singleton(tag(marker))) {
                onMap.add(((StationListItem) item).station);
            }
            clustered = tag(marker) instanceof Cluster ? marker : clustered;
        }
        assertEquals(listed.size() - 1, remote.markers.size());
        assertEquals(listed.size(), onMap.size());
        assertEquals(listed, new HashSet<>(onMap));
        assertEquals(52.52, remote.camera.target.latitude, 0.1);
        assertEquals(13.40, remote.camera.target.longitude, 0.1);

        // a tap on the cluster zooms in, where its stations have markers of their own; a tap opens one
        StationListItem item = (StationListItem) ((Cluster) tag(clustered)).getItems().iterator().next();
        remote.clickMarker(clustered);
        for (RemoteMarker marker : new ArrayList<>(remote.markers)) {
            if (item.equals(tag(marker))) {
                remote.clickMarker(marker);
            }
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(GasStationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(item.station, GasStationActivity.selectedStation);
        // its details' map action shows it on the Google map too, once that map is ready
        GasStationActivity details = Robolectric.buildActivity(GasStationActivity.class, opened).setup().get();
        ((MenuBuilder) details.toolbar.getMenu()).performItemAction(details.toolbar.getMenu().getItem(0), 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MapFragment fragment = (MapFragment) details.getSupportFragmentManager().getFragments().get(0);
        RemoteGoogleMap detailsMap = ((RemoteMapFragment) fragment.lifecycleDelegate.handle.proxy.remote).map;
        assertEquals(16, detailsMap.camera.zoom, 0);
        assertEquals(item.station.getLatitude(), detailsMap.camera.target.latitude, 1e-6);

        // a restart shows the type last chosen; the normal type brings the osmdroid map back
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(GasStationsActivity2.class).setup();
        GasStationsActivity2 again = controller.get();
        StationSearchTest.awaitSearch(again);
        assertEquals(MapStyleMode.HYBRID, again.googleMap.getMapType());
        assertTrue(again.googleMap instanceof GoogleMapDelegate);
        types(again, "Normal");
        OsmDroidProvider map = (OsmDroidProvider) again.googleMap;
        assertEquals(MapStyleMode.NORMAL, map.getMapType());
        assertTrue(map.mapView.isAttachedToWindow());
        assertEquals(listed.size(), map.markerMap.size());
        controller.pause().stop().destroy();
    }
}
