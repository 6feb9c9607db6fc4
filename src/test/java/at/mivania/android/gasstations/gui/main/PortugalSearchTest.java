package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import app.core.FuelType;
import at.mivania.android.gasstations.R;

import at.mivania.android.gasstations.FreshApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * Search in Lisbon against the stand-in DGEG service, then at Elvas on the Spanish border, where
 * the stand-in geoportal's Badajoz stations join (stubs/server, stations-pt.tsv, stations-es.tsv).
 */
@RunWith(RobolectricTestRunner.class)
public class PortugalSearchTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    @Test
    public void lisbonListsItsStationsAndElvasBothCountries() throws Exception {
        GasStationsActivity2 activity = StationSearchTest.openAt(38.7223, -9.1393);

        // the nine stations of the municipalities around Lisbon within 20 km; Cascais's is 24 km away
        List<String> rows = StationSearchTest.listed(activity, FuelType.DIESEL);
        assertEquals(rows.toString(), 9, rows.size());
        assertTrue(rows.toString(), rows.contains("1700-094 Lisboa") && rows.contains("2800-116 Almada") && !rows.contains("2750-427 Cascais"));

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location elvas = new Location(LocationManager.GPS_PROVIDER);
        elvas.setLatitude(38.8810);
        elvas.setLongitude(-7.1630);
        elvas.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(elvas);
        ShadowLooper.idleMainLooper();
        StationSearchTest.tap(activity, R.string.myLocation);
        StationSearchTest.awaitSearch(activity);

        rows = StationSearchTest.listed(activity, FuelType.DIESEL);
        assertEquals(rows.toString(), 4, rows.size());
        assertTrue(rows.toString(), rows.contains("7350-072 Elvas") && rows.contains("06006 BADAJOZ"));
    }
}
