package at.mivania.android.gasstations.gui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import app.core.DeviceCheck;
import app.core.UnitsLookup;
import at.mivania.util.gui.activity.nightMode.NightModeWorker;

import at.mivania.android.gasstations.FreshApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.time.ZoneId;
import java.time.ZonedDateTime;

/**
 * The main screen follows the night mode ("maps.nightMode") of its NightModeWorker.
 * The worker's package is instrumented so that its clock is Robolectric's, which the test sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "at.mivania.util.gui.activity.nightMode")
public class NightModeScreenTest {
    @Rule
    public final FreshApp freshApp = new FreshApp();

    static ActivityController<GasStationsActivity2> start(String nightMode) throws InterruptedException {
        UnitsLookup.getInstance().putString("maps.nightMode", nightMode);
        UnitsLookup.getInstance().editor.commit();
        ActivityController<GasStationsActivity2> controller = Robolectric.buildActivity(GasStationsActivity2.class).setup();
        settle();
        return controller;
    }

    /** Past the worker's first timer run (after 1 s) and any recreation it asked for. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Until the worker's timer has registered its light listener (it does so on its first run). */
    static void awaitLightListener(SensorManager sensors) throws InterruptedException {
        for (int i = 0; i < 100 && shadowOf(sensors).getListeners().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    static boolean dark(ActivityController<GasStationsActivity2> controller) {
        return DeviceCheck.isDarkMode(controller.get());
    }

    static void at(int hour) {
        SystemClock.setCurrentTimeMillis(ZonedDateTime.of(2026, 6, 21, hour, 0, 0, 0, ZoneId.of("Europe/Berlin")).toInstant().toEpochMilli());
    }

    @Test
    public void followSystemIsDarkWhileTheSystemIsInNightMode() throws Exception {
        RuntimeEnvironment.setQualifiers("night");
        ActivityController<GasStationsActivity2> controller = start("SYSTEM");
        assertTrue(dark(controller));

        RuntimeEnvironment.setQualifiers("notnight");
        controller.pause().resume();
        settle();
        assertFalse(dark(controller));
    }

    @Test
    public void theSunModeIsDarkAt11pmInBerlinAndLightAtNoon() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            Location berlin = new Location(provider);
            berlin.setLatitude(52.5200);
            berlin.setLongitude(13.4050);
            shadowOf(locations).setLastKnownLocation(provider, berlin);
        }
        at(12);
        ActivityController<GasStationsActivity2> controller = start("SUNSET");
        assertFalse(dark(controller));

        at(23);
        controller.pause().resume();
        settle();
        assertTrue(dark(controller));
    }

    @Test
    public void theLightSensorModeIsDarkAtOneLuxAndLightAt100() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensors).addSensor(light);
        ActivityController<GasStationsActivity2> controller = start("LIGHT_SENSOR");
        assertFalse(dark(controller));

        awaitLightListener(sensors);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] {1.0f}).setTimestamp(1L).build());
        settle();
        assertTrue(dark(controller));

        // the screen recreated dark has a worker of its own, which registers again
        awaitLightListener(sensors);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[] {100.0f}).setTimestamp(2L).build());
        settle();
        assertFalse(dark(controller));
    }
}
