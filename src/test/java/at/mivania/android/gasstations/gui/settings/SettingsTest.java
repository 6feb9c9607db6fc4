package at.mivania.android.gasstations.gui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.LocaleManager;
import android.os.LocaleList;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.core.FinderResultData;
import app.core.FuelType;
import app.core.MapPreferences;
import app.core.MenuPageView;
import app.core.PageItem;
import app.core.SelectionState;
import app.core.SettingsPage;
import app.core.ThemePreferencesPage;
import app.core.UnitsLookup;
import app.core.UrlInputView;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The menu's Settings: its pages, and what the main screen makes of OK's result 16386. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    /** The settings screen that the menu's Settings entry starts. */
    static SettingsActivity open(GasStationsActivity2 main) {
        AboutHelpShareTest.choose((MenuPageView) main.spritView, main.getString(R.string.settings));
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
    }

    static SettingsPage page(SettingsActivity settings, int index) {
        return ((PageItem) settings.saveTask.items.get(index)).page;
    }

    static List<String> titles(SettingsActivity settings) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < settings.saveTask.items.size(); i++) {
            titles.add(page(settings, i).getTitle());
        }
        return titles;
    }

    static Button button(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Presses OK and hands its result to the main screen; the per-app language that Android 13+
     * applies to the app's configuration Robolectric only keeps in LocaleManager, so it is applied
     * here.
     */
    static int ok(GasStationsActivity2 main, SettingsActivity settings) {
        button(settings.getWindow().getDecorView(), settings.getString(android.R.string.ok)).performClick();
        assertTrue(settings.isFinishing());
        LocaleList app = settings.getSystemService(LocaleManager.class).getApplicationLocales();
        if (!app.isEmpty()) {
            RuntimeEnvironment.setQualifiers("+" + app.get(0).getLanguage());
        }
        ShadowActivity result = shadowOf(settings);
        shadowOf(main).receiveResult(settings.getIntent(), result.getResultCode(), result.getResultIntent());
        ShadowLooper.idleMainLooper();
        return result.getResultCode();
    }

    @Test
    public void theRadiusThemeAndLanguageChosenAreTheMainScreensAfterOk() throws Exception {
        ActivityController<GasStationsActivity2> controller = Robolectric.buildActivity(GasStationsActivity2.class).setup();
        StationSearchTest.awaitSearch(controller.get());

        // General: the maximum radius from 20 to 5 km; the main screen searches again within 5 km
        SettingsActivity settings = open(controller.get());
        assertEquals(List.of("General", "Theme", "Offline maps"), titles(settings));
        SelectionState radius = (SelectionState) ((MapPreferences) page(settings, 0)).preferenceScreen.findItem("maxSearchRadius");
        assertEquals("20", radius.getSelectedValue());
        radius.spinner.setSelection(Arrays.asList(radius.options).indexOf("5"));
        assertEquals(16386, ok(controller.get(), settings));
        GasStationsActivity2 main = controller.get();
        StationSearchTest.awaitSearch(main);
        assertTrue(main.searchViewModel.finderResults.stream().allMatch(r -> ((FinderResultData) r).radius == 5.0));
        // of the ten Berlin stations of stations.tsv the two in the centre
        assertEquals(List.of("10243 Berlin", "10115 Berlin"), StationSearchTest.listed(main, FuelType.DIESEL));

        // Theme: dark instead of following the system
        settings = open(main);
        ThemePreferencesPage theme = (ThemePreferencesPage) page(settings, 1);
        theme.view.findSwitch("darkModeSys").getView().performClick();
        theme.view.findSwitch("dark").getView().performClick();
        assertEquals(16386, ok(main, settings));
        main = controller.get();
        TypedValue light = new TypedValue();
        main.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true);
        assertFalse(main.colorTheme.light);
        assertEquals(0, light.data);

        // Language: German, on the main screen and in the settings
        settings = open(main);
        SelectionState language = (SelectionState) ((MapPreferences) page(settings, 0)).preferenceScreen.findItem("language");
        language.select(Arrays.asList(language.options).indexOf("Deutsch"));
        assertEquals(16386, ok(main, settings));
        main = controller.get();
        List<String> actions = new ArrayList<>();
        for (int i = 0; i < main.toolbar.getMenu().size(); i++) {
            actions.add(main.toolbar.getMenu().getItem(i).getTitle().toString());
        }
        assertTrue(actions.toString(), actions.containsAll(List.of("Aktualisieren", "Mein Standort")));
        assertEquals(List.of("Allgemein", "Design", "Offline-Karten"), titles(open(main)));
    }

    @Test
    public void okKeepsOnlyADownloadAddressThatParses() throws Exception {
        GasStationsActivity2 main = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        SettingsActivity settings = open(main);
        UrlInputView input = ((SettingsActivity.DownloadAddressPage) page(settings, 2)).input;
        input.editText.setText("not an address");
        button(settings.getWindow().getDecorView(), settings.getString(android.R.string.ok)).performClick();
        assertFalse(settings.isFinishing());
        assertEquals("no protocol: not an address", ShadowToast.getTextOfLatestToast());

        input.editText.setText("https://localhost/maps/");
        ok(main, settings);
        assertEquals("https://localhost/maps/", UnitsLookup.getPreferences().getString("maps.downloadUrl", null));
    }
}
