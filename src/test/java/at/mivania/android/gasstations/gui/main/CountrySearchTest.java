package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.core.BaseStation;
import app.core.FuelPrice;
import app.core.FuelType;

import at.mivania.android.gasstations.FreshApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.TreeSet;

/**
 * Search in each country's capital against its provider's stand-in (stubs/server), through the
 * main screen: Austria (E-Control), Italy (MiSE), Spain (geoportal), France (prix-carburants) and
 * Croatia (Crodux, Tifon, INA).
 */
@RunWith(RobolectricTestRunner.class)
public class CountrySearchTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    @Test
    public void theViennaStationsAreListedWithTheirDieselPrices() throws Exception {
        GasStationsActivity2 activity = StationSearchTest.openAt(48.2082, 16.3738);

        List<String> rows = StationSearchTest.listed(activity, FuelType.DIESEL);
        // the eight Vienna stations of stations-at.tsv; Tulln (27 km) and Salzburg are out of reach
        assertEquals(rows.toString(), 8, rows.size());
        assertTrue(rows.toString(), rows.stream().allMatch(city -> city.endsWith("Wien")));
    }

    @Test
    public void theRomeStationsAreListedWithTheirDieselPrices() throws Exception {
        GasStationsActivity2 activity = StationSearchTest.openAt(41.9028, 12.4964);

        List<String> rows = StationSearchTest.listed(activity, FuelType.DIESEL);
        // the eight Rome stations of stations-it.tsv that sell diesel; Guidonia (22 km) is out of the radius
        assertEquals(rows.toString(), 8, rows.size());
        assertTrue(rows.toString(), rows.stream().allMatch(city -> city.endsWith("Roma")));
    }

    @Test
    public void theStationsAroundMadridAreListedWithTheirDieselPrices() throws Exception {
        GasStationsActivity2 activity = StationSearchTest.openAt(40.4168, -3.7038);

        // the eight diesel stations in the box around Madrid, cheapest first; Getafe's sells no
        // diesel, Alcalá's lies outside the box
        List<String> rows = StationSearchTest.listed(activity, FuelType.DIESEL);
        assertEquals(rows.toString(), 8, rows.size());
        assertEquals("28041 MADRID", rows.get(0));
        assertTrue(rows.toString(), rows.contains("28224 POZUELO DE ALARCON") && !rows.contains("28801 ALCALA DE HENARES"));
    }

    @Test
    public void theStationsAroundParisAreListedWithTheirPrices() throws Exception {
        GasStationsActivity2 activity = StationSearchTest.openAt(48.8566, 2.3522);

        FuelType fuel = activity.getSpritType();
        List<String> rows = StationSearchTest.listed(activity, fuel);
        // the eight stations of stations-fr.tsv within 20 km of Paris; Meaux's is 40 km away
        assertEquals(fuel + " " + rows, "[75011 Paris, 75015 Paris, 75017 Paris, 75019 Paris, 92000 Nanterre, "
                + "92100 Boulogne-Billancourt, 93100 Montreuil, 94200 Ivry-sur-Seine]", new TreeSet<>(rows).toString());
    }

    @Test
    public void theCroduxTifonAndInaStationsAroundZagrebAreListed() throws Exception {
        GasStationsActivity2 activity = StationSearchTest.openAt(45.815, 15.982);

        FuelType fuel = activity.getSpritType();
        TreeSet<String> rows = new TreeSet<>();
        for (Object item : activity.listAdapter.stations) {
            BaseStation station = (BaseStation) item;
            FuelPrice price = station.priceMap.get(fuel);
            if (station.title.matches("Crodux|Tifon|INA") && station.fuelTypes.contains(fuel)) {
                rows.add(station.title + " " + station.street + (price == null ? "" : " " + price.price));
            }
        }
        // the stations of stations-hr.tsv within 20 km of Zagreb (INA Samobor is 21 km out); INA's
        // station pages give prices, the lists of Crodux and Tifon none
        assertEquals(fuel + " " + rows, "[Crodux Ilica 318, Crodux Slavonska avenija 46, Crodux Zagrebačka cesta 91, "
                + "INA Maksimirska cesta 118 1.43, INA Savska cesta 144 1.43, INA Zagrebačka avenija 102 1.44, "
                + "Tifon Avenija Dubrava 214, Tifon Jankomir 27, Tifon Zagrebačka cesta 162]", rows.toString());
    }
}
