package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.FuelType;
import app.core.GasStation4;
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

/** Search in Berlin against the stand-in of the Shell station locator (stubs/server), through the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ShellSearchTest {
    @After
    public void forgetTheSettingsAndTheLastResult() {
        UnitsLookup.instance = null;
        ResultStore.getInstance().values.clear();
    }

    @Test
    public void theShellStationsOfBerlinAreListedForAFuelTankerkoenigLacks() throws Exception {
        UnitsLookup settings = UnitsLookup.getInstance();
        settings.putDouble("location.latitude", 52.52);
        settings.putDouble("location.longitude", 13.405);
        settings.editor.commit();
        GasStationsActivity2 activity = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        StationSearchTest.awaitSearch(activity);
        // Diesel is Tankerkönig's: Shell leaves it out in Germany
        List<String> diesel = rows(activity, FuelType.DIESEL);
        assertTrue(diesel.toString(), !diesel.isEmpty() && diesel.stream().noneMatch(row -> row.startsWith("Shell ")));

        int vPowerRacing = new ArrayList<Object>(activity.currentSpritTypes).indexOf(FuelType.PREMIUMSUPER);
        ((TabSpritView) activity.spritView).tabs.getTabAt(vPowerRacing).select();
        StationSearchTest.awaitSearch(activity);

        // stations-shell.tsv: Frankfurter Allee and Adlergestell sell no V-Power Racing, Oranienburg is 27 km away
        assertEquals("[Shell 10405 Berlin, Shell 10713 Berlin, Shell 12051 Berlin, Shell 13347 Berlin]",
                new TreeSet<>(rows(activity, FuelType.PREMIUMSUPER)).toString());
    }

    /** The listed stations (each with a price for the fuel) as postcode and place, Shell's marked. */
    private static List<String> rows(GasStationsActivity2 activity, FuelType fuel) {
        List<String> rows = StationSearchTest.listed(activity, fuel);
        for (int i = 0; i < rows.size(); i++) {
            if (activity.listAdapter.stations.get(i) instanceof GasStation4) {
                rows.set(i, "Shell " + rows.get(i));
            }
        }
        return rows;
    }
}
