package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertEquals;

import app.core.BaseStation;
import app.core.FuelPrice;
import app.core.FuelType;
import app.core.ResultStore;
import app.core.UnitsLookup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.TreeSet;

/** Search in Zagreb against the stand-ins of Crodux, Tifon and INA (stubs/server), through the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CroatiaSearchTest {
    @After
    public void forgetTheSettingsAndTheLastResult() {
        UnitsLookup.instance = null;
        ResultStore.getInstance().values.clear();
    }

    @Test
    public void theCroduxTifonAndInaStationsAroundZagrebAreListed() throws Exception {
        UnitsLookup settings = UnitsLookup.getInstance();
        settings.putDouble("location.latitude", 45.815);
        settings.putDouble("location.longitude", 15.982);
        settings.editor.commit();
        GasStationsActivity2 activity = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        StationSearchTest.awaitSearch(activity);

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
