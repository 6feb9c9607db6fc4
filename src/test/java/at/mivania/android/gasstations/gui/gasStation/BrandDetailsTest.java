package at.mivania.android.gasstations.gui.gasStation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.core.BaseStation;
import app.core.CircleKStation;
import app.core.ClassicStation;
import app.core.Entry;
import app.core.FlushableCollector;
import app.core.FuelStation;
import app.core.GasStation;
import app.core.InaGasStation;
import app.core.ListItem;
import app.core.ListOwner;
import app.core.ScrapedGasStation;
import app.core.SocarStation;
import app.core.SpritpreisStation;
import app.core.TotalStation;
import app.core.UnitsLookup;
import at.mivania.android.gasstations.gui.main.GasStationsActivity2;
import at.mivania.android.gasstations.gui.main.StationSearchTest;

import at.mivania.android.gasstations.FreshApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The details of a brand's station, opened from the list of a search where the brand's stand-in
 * stations are, show what the station loaded from its brand's own server (stubs/server).
 */
@RunWith(RobolectricTestRunner.class)
public class BrandDetailsTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /**
     * The rows of the details of the listed station of the brand's class at that address. A station
     * that loads its own details when shown (FlushableCollector) forgets the prices the list loaded
     * first, and its rows are awaited until the prices are back (5 s at most).
     */
    private static String details(double latitude, double longitude, Class<?> brand, String address) throws Exception {
        UnitsLookup settings = UnitsLookup.getInstance();
        settings.putDouble("location.latitude", latitude);
        settings.putDouble("location.longitude", longitude);
        settings.editor.commit();
        GasStationsActivity2 main = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        StationSearchTest.awaitSearch(main);
        Entry station = (Entry) main.listAdapter.stations.stream()
                .filter(s -> brand.isInstance(s) && ((BaseStation) s).formatAddress().contains(address)).findFirst().get();
        boolean loadsWhenShown = station instanceof FlushableCollector;
        if (loadsWhenShown) {
            ((BaseStation) station).priceMap.clear();
        }
        main.openStation(station);
        GasStationActivity details = Robolectric.buildActivity(GasStationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i == 0 || i < 100 && loadsWhenShown && shown.indexOf("Prices: ") < 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            shown.setLength(0);
            for (Object row : details.presenter.itemAdapter.holder.entries) {
                Object value = row instanceof ListOwner ? ((ListOwner) row).values : ((ListItem) row).value;
                shown.append(((ListItem) row).title).append(": ").append(value).append('\n');
            }
        }
        return shown.toString();
    }

    @Test
    public void molStationInfo() throws Exception {
        String shown = details(47.4979, 19.0402, GasStation.class, "Váci út 141");
        assertTrue(shown, shown.contains("MOL Váci út") && shown.contains("615.900") && shown.contains("+36 1 350 1101")
                && shown.contains("Payment options: MOL Group Card, Visa, Mastercard\n"));
    }

    @Test
    public void circleKSite() throws Exception {
        String shown = details(52.3759, 9.7320, CircleKStation.class, "Vahrenwalder Straße 214");
        assertTrue(shown, shown.contains("vahrenwald@circlek-stationen.de") && shown.contains("0511 6043371") && shown.contains("Waschanlage"));
    }

    @Test
    public void totalWoosmapStore() throws Exception {
        String shown = details(52.1205, 11.6276, TotalStation.class, "Lübecker Straße 95");
        assertTrue(shown, shown.contains("luebecker@tankstelle-md.de") && shown.contains("0391 2548871")
                && shown.contains("Petra Sommer") && shown.contains("08:00"));
    }

    @Test
    public void aviaPrices() throws Exception {
        String shown = details(49.4521, 11.0767, FuelStation.class, "Fürther Straße 312");
        assertTrue(shown, shown.contains("1.679") && shown.contains("0911 3266141") && shown.contains("Mineralöl Hertlein GmbH"));
    }

    @Test
    public void jetPage() throws Exception {
        String shown = details(51.3397, 12.3731, ScrapedGasStation.class, "Prager Straße 210");
        assertTrue(shown, shown.contains("1.599") && shown.contains("05:00") && shown.contains("0341 8611873"));
    }

    @Test
    public void classicPage() throws Exception {
        String shown = details(51.0504, 13.7373, ClassicStation.class, "Borsbergstraße 44");
        assertTrue(shown, shown.contains("1.629") && shown.contains("0351 3107720") && shown.contains("0351 3107721")
                && shown.contains("striesen@classic-stationen.de") && shown.contains("07:00"));
    }

    @Test
    public void socarPage() throws Exception {
        String shown = details(50.9848, 11.0299, SocarStation.class, "Mittelhäuser Straße 20");
        assertTrue(shown, shown.contains("SOCAR Erfurt Nord") && shown.contains("SOCAR Card") && shown.contains("Waschstraße")
                && shown.contains("0361 7462110"));
    }

    @Test
    public void inaPage() throws Exception {
        String shown = details(45.815, 15.9819, InaGasStation.class, "Savska cesta 144");
        assertTrue(shown, shown.contains("1.430") && shown.contains("Payment options: Cash, Visa, Mastercard, INA card\n")
                && shown.contains("Car wash") && shown.contains("+385 98 441 207"));
    }

    @Test
    public void eControlStationNamesItsOwnWebsite() throws Exception {
        String shown = details(48.2082, 16.3738, SpritpreisStation.class, "Margaretengürtel 134");
        assertTrue(shown, shown.contains("www.omv.at"));
    }
}
