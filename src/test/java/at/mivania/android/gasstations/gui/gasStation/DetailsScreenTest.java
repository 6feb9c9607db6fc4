package at.mivania.android.gasstations.gui.gasStation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import app.core.DetailsAdapter;
import app.core.ListItem;
import app.core.OverlayAdapter;
import app.core.StationListItem;
import app.core.TileOverlay;
import at.mivania.android.gasstations.gui.main.GasStationsActivity2;
import at.mivania.android.gasstations.gui.main.StationSearchTest;

import at.mivania.android.gasstations.FreshApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A tap on a station of the list opens its details; their map and navigation rows work. */
@RunWith(RobolectricTestRunner.class)
public class DetailsScreenTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
    }

    public static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aTappedStationShowsItsDetailsMapAndNavigation() throws Exception {
        GasStationsActivity2 main = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        StationSearchTest.awaitSearch(main);
        RecyclerView list = main.listAdapter.recyclerView;
        layOut(list);
        list.getLayoutManager().findViewByPosition(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(GasStationActivity.class.getName(), opened.getComponent().getClassName());

        GasStationActivity details = Robolectric.buildActivity(GasStationActivity.class, opened).setup().get();
        DetailsAdapter rows = details.presenter.itemAdapter;
        StringBuilder text = new StringBuilder();
        int navigation = -1;
        for (int i = 0; i < rows.holder.entries.size(); i++) {
            ListItem row = (ListItem) rows.holder.entries.get(i);
            text.append(row.title).append(": ").append(row.value).append('\n');
            if (row.id == details.presenter.headerId) {
                navigation = i;
            }
        }
        // HEM Köpenick sells Diesel cheapest near Berlin
        String shown = text.toString();
        assertTrue(shown, shown.contains("Mahlsdorfer Straße 60") && shown.contains("Diesel: 1.629")
                && shown.contains("15.902 km") && shown.contains("06:00") && shown.contains("tankerkoenig.de"));

        // the map action shows the map around the station at street level, with the station's pin
        int hidden = details.mapContainer.mapFrame.getLayoutParams().height;
        Menu menu = details.toolbar.getMenu();
        ((MenuBuilder) menu).performItemAction(menu.getItem(0), 0);
        assertNotEquals(hidden, details.mapContainer.mapFrame.getLayoutParams().height);
        TileOverlay map = (TileOverlay) details.mapContainer.mapFrame.getChildAt(0);
        OverlayAdapter pins = (OverlayAdapter) map.getOverlays().stream().filter(OverlayAdapter.class::isInstance).findFirst().get();
        assertTrue(map.getZoomLevelDouble() >= 15 && map.latitude == 52.4579 && map.longitude == 13.5921
                && ((StationListItem) pins.items.get(0).relatedObject).station == GasStationActivity.selectedStation);

        RecyclerView detailsList = rows.recyclerView;
        layOut(detailsList);
        tap(detailsList, navigation);
        Intent navigate = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigate.getAction());
        // labelled with the station's name as the "Name, Address" row shows it
        assertEquals("geo:52.457900,13.592100?q=52.457900,13.592100(HEM (HEM Köpenick))", Uri.decode(navigate.getDataString()));
    }
}
