package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;
import org.robolectric.RuntimeEnvironment;

import app.core.BaseStation;
import app.core.FuelType;
import app.core.FinderResultData;
import app.core.MenuPageView;
import app.core.UnitsLookup;
import at.mivania.android.gasstations.R;

import at.mivania.android.gasstations.FreshApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Search against the stand-in Tankerkönig server (stubs/server), through the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StationSearchTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /** Starts the main screen at the stored place and waits for its search. */
    public static GasStationsActivity2 openAt(double latitude, double longitude) throws InterruptedException {
        UnitsLookup settings = UnitsLookup.getInstance();
        settings.putDouble("location.latitude", latitude);
        settings.putDouble("location.longitude", longitude);
        settings.editor.commit();
        GasStationsActivity2 activity = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        awaitSearch(activity);
        return activity;
    }

    /** Until every finder has answered the current search (a placeholder has no radius). */
    public static void awaitSearch(GasStationsActivity2 activity) throws InterruptedException {
        for (int i = 0; i < 300 && !activity.searchViewModel.finderResults.stream().allMatch(r -> ((FinderResultData) r).radius > 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    public static List<String> listed(GasStationsActivity2 activity, FuelType fuel) {
        List<String> rows = new ArrayList<>();
        double last = 0;
        for (Object item : activity.listAdapter.stations) {
            BaseStation station = (BaseStation) item;
            double price = station.priceMap.get(fuel).price;
            assertTrue("ordered by price", price >= last);
            last = price;
            rows.add(station.getCity() + " " + station.details);
        }
        return rows;
    }

    static void tap(GasStationsActivity2 activity, int title) {
        Menu menu = activity.toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().equals(activity.getString(title))) {
                ((MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
            }
        }
    }

    @Test
    public void theStationsWithin20KmOfBerlinAreListedByPrice() throws Exception {
        GasStationsActivity2 activity = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        awaitSearch(activity);

        List<String> rows = listed(activity, FuelType.DIESEL);
        // the ten Berlin stations of stations.tsv; Potsdam's is 26 km away
        assertEquals(rows.toString(), 10, rows.size());
        assertTrue(rows.toString(), rows.stream().allMatch(city -> city.endsWith("Berlin")));
    }

    @Test
    public void anotherFuelTypeListsAgainAndIsKept() throws Exception {
        ActivityController<GasStationsActivity2> controller = Robolectric.buildActivity(GasStationsActivity2.class).setup();
        GasStationsActivity2 activity = controller.get();
        awaitSearch(activity);
        AboutHelpShareTest.choose((MenuPageView) activity.spritView, FuelType.AUTOGASLPG.getLabel());
        awaitSearch(activity);

        assertEquals(FuelType.AUTOGASLPG, activity.getSpritType());
        // the Berlin stations that sell LPG, by its price (not Diesel's), the footer naming it
        List<String> rows = listed(activity, FuelType.AUTOGASLPG);
        assertTrue(rows.toString(), rows.size() > 1);
        assertEquals("Autogas (LPG): " + activity.getString(R.string.price), activity.mapFooter.view.getText().toString());

        controller.pause().stop().destroy();
        GasStationsActivity2 again = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        assertEquals(FuelType.AUTOGASLPG, again.getSpritType());
    }

    @Test
    public void aStoredPlaceAndMyLocationEachListTheirOwnStations() throws Exception {
        UnitsLookup settings = UnitsLookup.getInstance();
        settings.putDouble("location.latitude", 48.137);
        settings.putDouble("location.longitude", 11.575);
        settings.editor.commit();
        GasStationsActivity2 activity = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        awaitSearch(activity);
        assertTrue(listed(activity, FuelType.DIESEL).contains("80804 München"));
        // the footer's tap: by distance from the searched place
        activity.mapFooter.view.performClick();
        ShadowLooper.idleMainLooper();

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location hamburg = new Location(LocationManager.GPS_PROVIDER);
        hamburg.setLatitude(53.5511);
        hamburg.setLongitude(9.9937);
        hamburg.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(hamburg);
        ShadowLooper.idleMainLooper();
        tap(activity, R.string.myLocation);
        awaitSearch(activity);

        // ordered by the distance from the fix, not from München
        List<String> rows = new ArrayList<>();
        double last = 0;
        for (Object item : activity.listAdapter.stations) {
            BaseStation station = (BaseStation) item;
            float[] distance = new float[1];
            Location.distanceBetween(hamburg.getLatitude(), hamburg.getLongitude(), station.latitude, station.longitude, distance);
            assertTrue("ordered by distance", distance[0] >= last);
            last = distance[0];
            rows.add(station.details);
        }
        assertTrue(rows.toString(), rows.size() > 1 && rows.stream().allMatch(city -> city.equals("Hamburg")));
    }
}
