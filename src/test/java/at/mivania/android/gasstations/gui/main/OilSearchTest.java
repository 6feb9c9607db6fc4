package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.FuelType;
import app.core.OtherStation;
import app.core.ResultStore;
import app.core.TabSpritView;
import app.core.UnitsLookup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** Search in Berlin against the stand-in of OIL!'s station list (stubs/server), through the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OilSearchTest {
    @After
    public void forgetTheSettingsAndTheLastResult() {
        UnitsLookup.instance = null;
        ResultStore.getInstance().values.clear();
    }

    @Test
    public void theOilStationsOfBerlinAreListedForAFuelTankerkoenigLacks() throws Exception {
        UnitsLookup settings = UnitsLookup.getInstance();
        settings.putDouble("location.latitude", 52.52);
        settings.putDouble("location.longitude", 13.405);
        settings.editor.commit();
        GasStationsActivity2 activity = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        StationSearchTest.awaitSearch(activity);
        // Diesel is Tankerkönig's: OIL! leaves it out in Germany
        List<String> diesel = rows(activity, FuelType.DIESEL);
        assertTrue(diesel.toString(), !diesel.isEmpty() && diesel.stream().noneMatch(row -> row.startsWith("OIL! ")));

        int super98 = new ArrayList<Object>(activity.currentSpritTypes).indexOf(FuelType.SUPER98);
        ((TabSpritView) activity.spritView).tabs.getTabAt(super98).select();
        StationSearchTest.awaitSearch(activity);

        // stations-oil.tsv: Tempelhofer Damm sells no Super 98, Bernau is 22 km away
        assertEquals("[OIL! 12059 Berlin, OIL! 13055 Berlin, OIL! 13088 Berlin, OIL! 13409 Berlin, OIL! 13589 Berlin]",
                new TreeSet<>(rows(activity, FuelType.SUPER98)).toString());
    }

    /** The listed stations (each with a price for the fuel) as postcode and place, OIL!'s marked. */
    private static List<String> rows(GasStationsActivity2 activity, FuelType fuel) {
        List<String> rows = StationSearchTest.listed(activity, fuel);
        for (int i = 0; i < rows.size(); i++) {
            if (activity.listAdapter.stations.get(i) instanceof OtherStation) {
                rows.set(i, "OIL! " + rows.get(i));
            }
        }
        return rows;
    }
}
