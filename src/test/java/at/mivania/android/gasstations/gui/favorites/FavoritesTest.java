package at.mivania.android.gasstations.gui.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.core.BaseStation;
import app.core.DetailsAdapter;
import app.core.Entry;
import app.core.FuelType;
import app.core.ListItem;
import app.core.MenuPageView;
import at.mivania.android.gasstations.gui.gasStation.DetailsScreenTest;
import at.mivania.android.gasstations.gui.gasStation.GasStationActivity;
import at.mivania.android.gasstations.R;
import at.mivania.android.gasstations.gui.main.AboutHelpShareTest;
import at.mivania.android.gasstations.gui.main.GasStationsActivity2;
import at.mivania.android.gasstations.gui.main.StationSearchTest;

import at.mivania.android.gasstations.FreshApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Stations starred in their details are listed by Favorites with prices fetched by id. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /** Opens the station's details and taps their favourites row. */
    static void star(GasStationsActivity2 main, Entry station) {
        main.openStation(station);
        GasStationActivity details = Robolectric.buildActivity(GasStationActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        DetailsAdapter rows = details.presenter.itemAdapter;
        DetailsScreenTest.layOut(rows.recyclerView);
        for (int i = 0; i < rows.holder.entries.size(); i++) {
            if (((ListItem) rows.holder.entries.get(i)).id == details.presenter.favoriteItemId) {
                DetailsScreenTest.tap(rows.recyclerView, i);
                return;
            }
        }
        throw new AssertionError("no favourites row");
    }

    static List<String> listed(FavoritesActivity favorites) throws InterruptedException {
        for (int i = 0; i < 200 && favorites.adapter.stations.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        List<String> rows = new ArrayList<>();
        for (Object item : favorites.adapter.stations) {
            BaseStation station = (BaseStation) item;
            rows.add(station.street + " " + station.priceMap.get(FuelType.DIESEL).price);
        }
        return rows;
    }

    @Test
    public void starredStationsAreListedWithTheirPricesAndUnstarredOnesLeave() throws Exception {
        ActivityController<GasStationsActivity2> controller = Robolectric.buildActivity(GasStationsActivity2.class).setup();
        GasStationsActivity2 main = controller.get();
        StationSearchTest.awaitSearch(main);
        Entry hem = (Entry) main.listAdapter.stations.get(0);
        Entry bft = (Entry) main.listAdapter.stations.get(1);
        star(main, hem);
        star(main, bft);

        // the menu's Favorites entry; the main screen stops under it
        AboutHelpShareTest.choose((MenuPageView) main.spritView, main.getString(R.string.favorites));
        Intent open = shadowOf(main).getNextStartedActivity();
        controller.pause().stop();
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class, open).setup().get();
        assertEquals(FuelType.DIESEL, favorites.spritType);
        List<String> rows = listed(favorites);
        assertTrue(rows.toString(), rows.contains("Mahlsdorfer Straße 60 1.629") && rows.contains("Landsberger Allee 400 1.639"));

        DetailsScreenTest.layOut(favorites.adapter.recyclerView);
        favorites.adapter.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals(GasStationActivity.class.getName(), shadowOf(favorites).getNextStartedActivity().getComponent().getClassName());

        controller.restart().resume();
        star(main, hem);
        FavoritesActivity again = Robolectric.buildActivity(FavoritesActivity.class, open).setup().get();
        rows = listed(again);
        assertEquals(rows.toString(), 1, rows.size());
    }
}
