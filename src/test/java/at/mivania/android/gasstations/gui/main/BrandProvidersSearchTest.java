package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.FuelType;

import at.mivania.android.gasstations.FreshApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Searches in Germany against the stand-ins of the brand providers of ProviderStationParser's kinds
 * 0, 4, 5 and 6 (stubs/server: Circle K, AVIA, HEM's MTS-K list, HEM), through the main screen. Each
 * brand's invented stations lie around a city of their own, as Berlin's are counted by StationSearchTest.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandProvidersSearchTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /** The rows listed at the stored place, each with its Diesel price. */
    private static List<String> dieselAt(double latitude, double longitude) throws Exception {
        GasStationsActivity2 activity = StationSearchTest.openAt(latitude, longitude);
        assertEquals(FuelType.DIESEL, activity.getSpritType());
        return StationSearchTest.listed(activity, FuelType.DIESEL);
    }

    private static void assertListed(String expected, List<String> rows) {
        assertTrue(rows.toString(), rows.containsAll(List.of(expected.split(", "))));
    }

    @Test
    public void circleKListsItsHannoverStations() throws Exception {
        // stations-circlek.tsv within 20 km of Hannover; Hildesheim's is 29 km away
        List<String> rows = dieselAt(52.3759, 9.7320);
        assertListed("30165 Hannover, 30655 Hannover, 30519 Hannover, 30459 Hannover, 30851 Langenhagen, 30880 Laatzen", rows);
        assertTrue(rows.toString(), !rows.contains("31134 Hildesheim"));
    }

    @Test
    public void aviaListsItsNurembergStations() throws Exception {
        List<String> rows = dieselAt(49.4521, 11.0767);
        assertListed("90429 Nürnberg, 90478 Nürnberg, 90491 Nürnberg, 90441 Nürnberg, 90766 Fürth, 91052 Erlangen", rows);
        assertTrue(rows.toString(), !rows.contains("91522 Ansbach"));
    }

    @Test
    public void hemsMtsListListsItsBremenStations() throws Exception {
        List<String> rows = dieselAt(53.0793, 8.8017);
        assertListed("28325 Bremen, 28207 Bremen, 28219 Bremen, 28277 Bremen, 27751 Delmenhorst, 28832 Achim", rows);
        assertTrue(rows.toString(), !rows.contains("27568 Bremerhaven"));
    }

    @Test
    public void hemListsItsLeipzigStations() throws Exception {
        List<String> rows = dieselAt(51.3397, 12.3731);
        assertListed("04129 Leipzig, 04177 Leipzig, 04299 Leipzig, 04347 Leipzig, 04416 Markkleeberg", rows);
        assertTrue(rows.toString(), !rows.contains("06112 Halle (Saale)"));
    }
}
