package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.view.GravityCompat;

import app.core.FuelType;
import app.core.MenuPageView;
import app.core.PopupItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void mainScreenOpensWithItsActionsAndFuelSelector() {
        GasStationsActivity2 activity = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();

        assertNotNull(activity.toolbar);
        Menu menu = activity.toolbar.getMenu();
        List<String> actions = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            actions.add(menu.getItem(i).getTitle().toString());
        }
        assertTrue(actions.toString(), actions.containsAll(List.of(
                activity.getString(at.mivania.android.gasstations.R.string.search),
                activity.getString(at.mivania.android.gasstations.R.string.myLocation),
                activity.getString(at.mivania.android.gasstations.R.string.refresh),
                activity.getString(at.mivania.android.gasstations.R.string.map))));

        // list mode, with the fuel types the location offers (Diesel and Super 95 at least)
        assertNotNull(activity.listAdapter);
        assertTrue(activity.currentSpritTypes.containsAll(List.of(FuelType.DIESEL, FuelType.SUPER95)));
        assertEquals(FuelType.values()[(int) activity.spritView.getSelectedId()], activity.getSpritType());
    }

    @Test
    public void menuPageOpensFromTheToolbarWithItsEntries() {
        GasStationsActivity2 activity = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        MenuPageView page = (MenuPageView) activity.spritView;
        assertTrue(!page.layout.view.isDrawerVisible(GravityCompat.START));

        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            View child = activity.toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == activity.toolbar.getNavigationIcon()) {
                child.performClick();
            }
        }
        // the slide-in's frames, which Robolectric does not draw
        for (int frame = 0; frame < 20 && !page.layout.view.isDrawerVisible(GravityCompat.START); frame++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            page.layout.view.computeScroll();
        }

        assertTrue(page.layout.view.isDrawerVisible(GravityCompat.START));
        List<String> entries = new ArrayList<>();
        for (Object item : page.menuModel.items) {
            entries.add(((PopupItem) item).title.toString());
        }
        assertTrue(entries.toString(), entries.containsAll(List.of("Diesel", "Super 95",
                activity.getString(at.mivania.android.gasstations.R.string.favorites),
                activity.getString(at.mivania.android.gasstations.R.string.settings),
                activity.getString(at.mivania.android.gasstations.R.string.about),
                activity.getString(at.mivania.android.gasstations.R.string.close))));
    }
}
