package at.mivania.util.gui.activity.nightMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;

import androidx.appcompat.app.AppCompatActivity;

import app.core.BackHandlerFactory;
import app.core.NightMode;
import app.core.NightModeCallback;
import app.core.NightModeLookup;
import app.core.UnitsLookup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NightModeWorkerTest {
    NightModeWorker worker() {
        // created only: the worker is not started, so no decision is handed to the (absent) main screen
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        return new NightModeWorker(activity, new NightModeLookup(3), new NightModeCallback(0, null));
    }

    @Test
    public void theStoredModeDecidesAndFixedModesAnswerThemselves() {
        UnitsLookup.getPreferences().putString("maps.nightMode", "NIGHT");
        UnitsLookup.getPreferences().editor.commit();
        NightModeWorker worker = worker();
        assertEquals(NightMode.NIGHT, worker.mode);
        assertTrue(worker.shouldUseNightMode());
        worker.mode = NightMode.DAY;
        assertFalse(worker.shouldUseNightMode());
    }

    @Test
    public void theLightSensorMeansNightBelowOneAndAHalfLux() {
        NightModeWorker worker = worker();
        worker.mode = NightMode.LIGHT_SENSOR;
        assertFalse(worker.shouldUseNightMode());
        worker.lightLevel = 1.0;
        assertTrue(worker.shouldUseNightMode());
        worker.lightLevel = 1.5;
        assertFalse(worker.shouldUseNightMode());
    }

    @Test
    public void systemModeFollowsTheConfiguration() {
        NightModeWorker worker = worker();
        worker.mode = NightMode.SYSTEM;
        RuntimeEnvironment.setQualifiers("notnight");
        assertFalse(worker.shouldUseNightMode());
        RuntimeEnvironment.setQualifiers("night");
        assertTrue(worker.shouldUseNightMode());
    }

    @Test
    public void sunsetModeIsNightWhereTheSunIsDown() {
        NightModeWorker worker = worker();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        worker.locationClient = BackHandlerFactory.createBackHandler(worker.activity);
        worker.mode = NightMode.SUNSET;
        // on the equator the sun stands high where it is noon now and deep below at the antipode
        double hoursUtc = (System.currentTimeMillis() % 86400000L) / 3600000.0;
        double noonLongitude = ((12.0 - hoursUtc) * 15.0 + 540.0) % 360.0 - 180.0;
        worker.locationClient.lastLocationValue.setTarget(at(0.0, noonLongitude));
        assertFalse(worker.shouldUseNightMode());
        worker.locationClient.lastLocationValue.setTarget(at(0.0, noonLongitude > 0 ? noonLongitude - 180.0 : noonLongitude + 180.0));
        assertTrue(worker.shouldUseNightMode());
        // without the location permission the answer is day
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        assertFalse(worker.shouldUseNightMode());
    }

    static Location at(double latitude, double longitude) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
