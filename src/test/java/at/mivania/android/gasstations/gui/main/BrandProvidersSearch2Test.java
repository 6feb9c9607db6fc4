package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import at.mivania.android.gasstations.FreshApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * Searches through the main screen against the stand-ins of the brand providers of
 * ProviderStationParser kinds 7, 8 and 10 (stubs/server: Jet, Mol, Petrol): their stations near
 * the stored place are listed with prices for the chosen fuel, the one beyond 20 km is not.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandProvidersSearch2Test {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /** The rows (postal code and city) listed for the chosen fuel after a search at the place. */
    private static List<String> listedAt(double latitude, double longitude) throws Exception {
        GasStationsActivity2 activity = StationSearchTest.openAt(latitude, longitude);
        return StationSearchTest.listed(activity, activity.getSpritType());
    }

    @Test
    public void jetStationsAroundLeipzigAreListedWithThePricesOfTheirPages() throws Exception {
        List<String> rows = listedAt(51.3397, 12.3731);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("04129 Leipzig", "04289 Leipzig", "04178 Leipzig",
                "04347 Leipzig", "04416 Markkleeberg", "04435 Schkeuditz", "04425 Taucha")));
        assertFalse(rows.toString(), rows.contains("06132 Halle (Saale)"));
    }

    @Test
    public void molStationsAroundBudapestAreListedWithTheirStationInfoPrices() throws Exception {
        List<String> rows = listedAt(47.4979, 19.0402);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("1138 / 7100101 Budapest", "1112 / 7100102 Budapest",
                "1091 / 7100103 Budapest", "1033 / 7100104 Budapest", "1087 / 7100105 Budapest", "2040 / 7100106 Budaörs",
                "2030 / 7100107 Érd")));
        assertFalse(rows.toString(), rows.contains("2600 / 7100108 Vác"));
    }

    @Test
    public void petrolStationsAroundLjubljanaAreListedWithTheirPrices() throws Exception {
        List<String> rows = listedAt(46.0569, 14.5058);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("1000 Ljubljana", "1230 Domžale", "1351 Brezovica pri Ljubljani")));
        assertTrue(rows.toString(), rows.stream().filter("1000 Ljubljana"::equals).count() == 5);
        assertFalse(rows.toString(), rows.contains("4000 Kranj"));
    }
}
