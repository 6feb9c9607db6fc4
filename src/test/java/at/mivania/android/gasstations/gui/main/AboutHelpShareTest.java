package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import app.core.MenuPageView;
import app.core.PopupItem;
import app.core.TabLabel;
import app.core.UnitsLookup;
import at.mivania.android.gasstations.R;

import at.mivania.android.gasstations.FreshApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The menu page's About, finder help, Share and Close entries on the default (phone-size) device, tapped as a user does. */
@RunWith(RobolectricTestRunner.class)
public class AboutHelpShareTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /** A click on the menu page's row with this title. */
    public static void choose(MenuPageView page, String title) {
        ListView list = page.menuModel.listView;
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((PopupItem) adapter.getItem(i)).title.equals(title)) {
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no menu entry " + title);
    }

    static <T> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    static String raw(GasStationsActivity2 activity, int res) {
        return TabLabel.readRaw(activity, res);
    }

    /** What the page's web view was given to show. */
    static String shown(TabLabel page) {
        return shadowOf(page).getLastLoadDataWithBaseURL().data;
    }

    static List<String> shownIn(Dialog dialog) {
        List<String> texts = new ArrayList<>();
        for (TabLabel page : find(dialog.getWindow().getDecorView(), TabLabel.class, new ArrayList<>())) {
            texts.add(shown(page));
        }
        return texts;
    }

    @Test
    public void aboutHelpShareAndClose() throws Exception {
        UnitsLookup settings = UnitsLookup.getInstance();
        settings.putDouble("location.latitude", 52.52);
        settings.putDouble("location.longitude", 13.405);
        settings.editor.commit();
        GasStationsActivity2 activity = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        StationSearchTest.awaitSearch(activity);
        MenuPageView page = (MenuPageView) activity.spritView;

        // About: app info, legal notice, privacy and our apps, each tab with its text
        choose(page, activity.getString(R.string.about));
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        TabLayout aboutTabs = find(about.getWindow().getDecorView(), TabLayout.class, new ArrayList<>()).get(0);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < aboutTabs.getTabCount(); i++) {
            labels.add(String.valueOf(aboutTabs.getTabAt(i).getText()).trim());
        }
        assertEquals(List.of(activity.getString(R.string.app), activity.getString(R.string.legalNotice),
                activity.getString(R.string.privacyPolicy), activity.getString(R.string.ourApps)), labels);
        List<String> appTexts = new ArrayList<>();
        for (TextView text : find(about.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            appTexts.add(text.getText().toString());
        }
        assertTrue(appTexts.toString(), appTexts.contains(activity.getString(R.string.appName)));
        assertTrue(appTexts.toString(), appTexts.stream().anyMatch(t -> t.startsWith("Version 1.0 (1)")));
        // a tap on each tab shows its text
        int[] texts = {R.raw.legal, R.raw.privacy, R.raw.our_apps};
        for (int i = 0; i < texts.length; i++) {
            aboutTabs.getTabAt(i + 1).select();
            ShadowLooper.idleMainLooper();
            String text = raw(activity, texts[i]);
            assertTrue(shownIn(about).toString(), shownIn(about).stream().anyMatch(t -> t.contains(text)));
        }
        about.dismiss();

        // the finder help at Berlin: the common text and Tankerkönig's
        choose(page, activity.getString(R.string.gasStationFinder));
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help != about && help.isShowing());
        TabLayout strip = find(help.getWindow().getDecorView(), TabLayout.class, new ArrayList<>()).get(0);
        List<String> helpTabs = new ArrayList<>();
        for (int i = 0; i < strip.getTabCount(); i++) {
            helpTabs.add(String.valueOf(strip.getTabAt(i).getText()));
        }
        assertEquals(List.of(activity.getString(R.string.general), "Tankerkönig"), helpTabs);
        assertTrue(shownIn(help).toString(), shownIn(help).stream().anyMatch(t -> t.contains(raw(activity, R.raw.finder_common))));
        strip.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertTrue(shownIn(help).toString(), shownIn(help).stream().anyMatch(t -> t.contains(raw(activity, R.raw.tankerkoenig))));
        help.dismiss();

        // Share: a chooser over ACTION_SEND with the app's name and link
        choose(page, activity.getString(R.string.shareThisAppWithFriends));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(activity.getString(R.string.appName))
                && text.contains("https://play.google.com/store/apps/details?id="));

        // Close ends the screen
        choose(page, activity.getString(R.string.close));
        assertTrue(activity.isFinishing());
    }
}
