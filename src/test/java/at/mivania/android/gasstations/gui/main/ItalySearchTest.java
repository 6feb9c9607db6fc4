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

/** Search in Rome against the stand-in MiSE server (stubs/server), through the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ItalySearchTest {
    /** The app's singletons outlive Robolectric's Application of one test: the next starts clean. */
    @After
    public void forgetTheSettingsAndTheLastResult() {
        UnitsLookup.instance = null;
        ResultStore.getInstance().values.clear();
    }

    @Test
    public void theRomeStationsAreListedWithTheirDieselPrices() throws Exception {
        UnitsLookup settings = UnitsLookup.getInstance();
        settings.putDouble("location.latitude", 41.9028);
        settings.putDouble("location.longitude", 12.4964);
        settings.editor.commit();
        GasStationsActivity2 activity = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        StationSearchTest.awaitSearch(activity);

        List<String> rows = StationSearchTest.listed(activity, FuelType.DIESEL);
        // the eight Rome stations of stations-it.tsv that sell diesel; Guidonia (22 km) is out of the radius
        assertEquals(rows.toString(), 8, rows.size());
        assertTrue(rows.toString(), rows.stream().allMatch(city -> city.endsWith("Roma")));
    }
}
