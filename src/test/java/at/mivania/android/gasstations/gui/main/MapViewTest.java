package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.core.MapMarker;
import app.core.MapStyleMode;
import app.core.MercatorProjection;
import app.core.OsmDroidProvider;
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
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The list/map action: the listed stations as markers on the osmdroid map, a marker opens its station. */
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
}
