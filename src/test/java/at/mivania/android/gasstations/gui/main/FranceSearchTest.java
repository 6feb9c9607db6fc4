package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertEquals;

import app.core.FuelType;
import app.core.ResultStore;
import app.core.UnitsLookup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.TreeSet;

/** Search in Paris against the stand-in of prix-carburants.gouv.fr (stubs/server), through the main screen. */
@RunWith(RobolectricTestRunner.class)
public class FranceSearchTest {
    @After
    public void forgetTheSettingsAndTheLastResult() {
        UnitsLookup.instance = null;
        ResultStore.getInstance().values.clear();
    }

    @Test
    public void theStationsAroundParisAreListedWithTheirPrices() throws Exception {
        UnitsLookup settings = UnitsLookup.getInstance();
        settings.putDouble("location.latitude", 48.8566);
        settings.putDouble("location.longitude", 2.3522);
        settings.editor.commit();
        GasStationsActivity2 activity = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        StationSearchTest.awaitSearch(activity);

        FuelType fuel = activity.getSpritType();
        List<String> rows = StationSearchTest.listed(activity, fuel);
        // the eight stations of stations-fr.tsv within 20 km of Paris; Meaux's is 40 km away
        assertEquals(fuel + " " + rows, "[75011 Paris, 75015 Paris, 75017 Paris, 75019 Paris, 92000 Nanterre, "
                + "92100 Boulogne-Billancourt, 93100 Montreuil, 94200 Ivry-sur-Seine]", new TreeSet<>(rows).toString());
    }
}
