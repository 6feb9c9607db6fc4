package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.FuelType;
import app.core.ResultStore;
import app.core.UnitsLookup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Search in Madrid against the stand-in geoportal (stubs/server, stations-es.tsv), through the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SpainSearchTest {
    /** The app's singletons outlive Robolectric's Application of one test: the next starts clean. */
    @After
    public void forgetTheSettingsAndTheLastResult() {
        UnitsLookup.instance = null;
        ResultStore.getInstance().values.clear();
    }

    @Test
    public void theStationsAroundMadridAreListedWithTheirDieselPrices() throws Exception {
        UnitsLookup settings = UnitsLookup.getInstance();
        settings.putDouble("location.latitude", 40.4168);
        settings.putDouble("location.longitude", -3.7038);
        settings.editor.commit();
        GasStationsActivity2 activity = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        StationSearchTest.awaitSearch(activity);

        // the eight diesel stations in the box around Madrid, cheapest first; Getafe's sells no
        // diesel, Alcalá's lies outside the box
        List<String> rows = StationSearchTest.listed(activity, FuelType.DIESEL);
        assertEquals(rows.toString(), 8, rows.size());
        assertEquals("28041 MADRID", rows.get(0));
        assertTrue(rows.toString(), rows.contains("28224 POZUELO DE ALARCON") && !rows.contains("28801 ALCALA DE HENARES"));
    }
}
