package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.FuelType;
import app.core.GasStation4;
import app.core.OtherStation;
import app.core.MenuPageView;

import at.mivania.android.gasstations.FreshApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.TreeSet;

/**
 * Search in Berlin against the stand-ins of the Shell station locator and OIL!'s station list
 * (stubs/server), through the main screen: both leave out Tankerkönig's fuels in Germany.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellAndOilSearchTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /** The brand's rows at Berlin: none for Diesel, then those for the fuel chosen in the selector. */
    static String brandRowsInBerlin(Class<?> brand, FuelType fuel) throws Exception {
        GasStationsActivity2 activity = StationSearchTest.openAt(52.52, 13.405);
        List<String> diesel = rows(activity, FuelType.DIESEL, brand);
        assertTrue(diesel.toString(), !diesel.isEmpty() && diesel.stream().noneMatch(row -> row.startsWith("brand ")));

        AboutHelpShareTest.choose((MenuPageView) activity.spritView, fuel.getLabel());
        StationSearchTest.awaitSearch(activity);
        return new TreeSet<>(rows(activity, fuel, brand)).toString();
    }

    /** The listed stations (each with a price for the fuel) as postcode and place, the brand's marked. */
    private static List<String> rows(GasStationsActivity2 activity, FuelType fuel, Class<?> brand) {
        List<String> rows = StationSearchTest.listed(activity, fuel);
        for (int i = 0; i < rows.size(); i++) {
            if (brand.isInstance(activity.listAdapter.stations.get(i))) {
                rows.set(i, "brand " + rows.get(i));
            }
        }
        return rows;
    }

    @Test
    public void theShellStationsOfBerlinAreListedForAFuelTankerkoenigLacks() throws Exception {
        // stations-shell.tsv: Frankfurter Allee and Adlergestell sell no V-Power Racing, Oranienburg is 27 km away
        assertEquals("[brand 10405 Berlin, brand 10713 Berlin, brand 12051 Berlin, brand 13347 Berlin]",
                brandRowsInBerlin(GasStation4.class, FuelType.PREMIUMSUPER));
    }

    @Test
    public void theOilStationsOfBerlinAreListedForAFuelTankerkoenigLacks() throws Exception {
        // stations-oil.tsv: Tempelhofer Damm sells no Super 98, Bernau is 22 km away
        assertEquals("[brand 12059 Berlin, brand 13055 Berlin, brand 13088 Berlin, brand 13409 Berlin, brand 13589 Berlin]",
                brandRowsInBerlin(OtherStation.class, FuelType.SUPER98));
    }
}
