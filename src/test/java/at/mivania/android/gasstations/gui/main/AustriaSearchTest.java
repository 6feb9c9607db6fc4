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

/** Search in Vienna against the stand-in E-Control server (stubs/server), through the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AustriaSearchTest {
    /** The app's singletons outlive Robolectric's Application of one test: the next starts clean. */
    @After
    public void forgetTheSettingsAndTheLastResult() {
        UnitsLookup.instance = null;
        ResultStore.getInstance().values.clear();
    }

    @Test
    public void theViennaStationsAreListedWithTheirDieselPrices() throws Exception {
        UnitsLookup settings = UnitsLookup.getInstance();
        settings.putDouble("location.latitude", 48.2082);
        settings.putDouble("location.longitude", 16.3738);
        settings.editor.commit();
        GasStationsActivity2 activity = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        StationSearchTest.awaitSearch(activity);

        List<String> rows = StationSearchTest.listed(activity, FuelType.DIESEL);
        // the eight Vienna stations of stations-at.tsv; Tulln (27 km) and Salzburg are out of reach
        assertEquals(rows.toString(), 8, rows.size());
        assertTrue(rows.toString(), rows.stream().allMatch(city -> city.endsWith("Wien")));
    }
}
