package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import app.core.FuelType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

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
}
