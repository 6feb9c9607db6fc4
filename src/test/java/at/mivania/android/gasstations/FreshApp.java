package at.mivania.android.gasstations;

import app.core.FavoritesStore;
import app.core.ResultStore;
import app.core.UnitsLookup;
import at.mivania.util.gui.activity.nightMode.NightModeWorker;

import org.junit.rules.ExternalResource;

/**
 * The app's singletons outlive Robolectric's Application of one test, and a timer thread may
 * rebuild them from it in between: each test starts and ends with them cleared.
 */
public final class FreshApp extends ExternalResource {
    @Override
    protected void before() {
        forget();
    }

    @Override
    protected void after() {
        forget();
    }

    static void forget() {
        UnitsLookup.instance = null;
        FavoritesStore.instance = null;
        ResultStore.getInstance().values.clear();
        NightModeWorker.lightLevel = null;
    }
}
