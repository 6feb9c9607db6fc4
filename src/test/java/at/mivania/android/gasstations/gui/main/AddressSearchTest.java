package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;

import app.core.FuelType;
import at.mivania.android.gasstations.R;

import at.mivania.android.gasstations.FreshApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The search action's place search, against the stand-in OpenRouteService geocoder. */
@RunWith(RobolectricTestRunner.class)
public class AddressSearchTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    static Cursor suggestions(SearchView view) throws InterruptedException {
        for (int i = 0; i < 50 && (view.getSuggestionsAdapter() == null || view.getSuggestionsAdapter().getCount() == 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return view.getSuggestionsAdapter() == null ? null : view.getSuggestionsAdapter().getCursor();
    }

    @Test
    public void threeLettersBringSuggestionsAndPickingOneSearchesThere() throws Exception {
        // a device without a geocoder service
        ShadowGeocoder.setIsPresent(false);
        GasStationsActivity2 activity = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        StationSearchTest.awaitSearch(activity);
        Menu menu = activity.toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().equals(activity.getString(R.string.search))) {
                ((MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
            }
        }
        SearchView search = (SearchView) activity.searchMenuHandler.searchViewRef.get();

        search.setQuery("Mu", false);
        Cursor none = suggestions(search);
        assertTrue(none == null || none.getCount() == 0);

        search.setQuery("Munich", false);
        Cursor found = suggestions(search);
        assertEquals(3, found.getCount());
        found.moveToFirst();
        assertEquals("Munich, Bavaria, Germany", found.getString(1));

        SearchView.SearchAutoComplete text = search.findViewById(androidx.appcompat.R.id.search_src_text);
        text.getOnItemClickListener().onItemClick(null, null, 0, 0);
        for (int i = 0; i < 50 && activity.currentLocation.getLatitude() > 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        StationSearchTest.awaitSearch(activity);
        List<String> rows = StationSearchTest.listed(activity, FuelType.DIESEL);
        assertTrue(rows.toString(), !rows.isEmpty() && rows.stream().allMatch(city -> city.contains("München") || city.contains("Garching")));
    }
}
