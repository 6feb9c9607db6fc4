package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import android.widget.Toast;

import app.core.NetworkSingleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The stand-in's error answer reaches the user as the error toast. Tankerkönig's key is read once,
 * when its provider class loads: the NATIVE graphics mode gives this class a Robolectric sandbox of
 * its own, where the provider loads with the key set here, which the stand-in refuses.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StationSearchErrorTest {
    @Test
    public void aRefusedRequestShowsTheErrorToast() throws Exception {
        NetworkSingleton.getInstance().putEntry("tk.key", "not-a-key");
        GasStationsActivity2 activity = Robolectric.buildActivity(GasStationsActivity2.class).setup().get();
        StationSearchTest.awaitSearch(activity);

        Toast toast = ShadowToast.getLatestToast();
        String text = ((TextView) toast.getView()).getText().toString();
        assertTrue(text, text.contains("tankerkoenig.de") && text.contains("apikey"));
    }
}
