/*
 * Decides whether a screen should show night styling and posts the result to the UI thread as a
 * NightModeUpdate. The constructor reads the mode, observes the activity's lifecycle and schedules
 * a repeating TaskRunnable on a LifecycleTimer. onStart creates a city-level location supplier and
 * looks up the light sensor. onResume refreshes that supplier before asking shouldUseNightMode.
 * onStop releases the light listener and clears disposables. shouldUseNightMode chooses by the
 * mode's ordinal: ordinals 3 and 4 use the last location with SunCalculator, ordinal 5 uses the
 * stored light level, and the rest use the system configuration or NightMode.isNight.
 */
package at.mivania.util.gui.activity.nightMode;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import at.mivania.util.job.LifecycleTimer;

import app.core.BackHandlerFactory;
import app.core.LightSensorListener;
import app.core.AccuracyLevel;
import app.core.LocationSupplier;
import app.core.NightMode;
import app.core.NightModeCallback;
import app.core.NightModeLookup;
import app.core.NightModeUpdate;
import app.core.ResultCallback3;
import app.core.ScheduledTask;
import app.core.StringFormats;
import app.core.TaskRunnable;
import app.core.SunCalculator;
import app.core.TaskQueue;
import app.core.ViewHelpers;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class NightModeWorker implements DefaultLifecycleObserver {
    public final ComponentActivity activity;
    public final ResultCallback3 modeCallback;
    /**
     * Stays null until the first onStart; shouldUseNightMode then returns false for the sun-based
     * modes.
     */
    public LocationSupplier locationClient = null;
    public SensorManager sensorManager = null;
    public Sensor lightSensor = null;
    public LightSensorListener lightListener = null;
    /** The last reading outlives the screen: a screen recreated for the night starts from it. */
    public static Double lightLevel = null;
    /**
     * Cleared in onStop together with unregistering the light listener.
     */
    public final TaskQueue disposables = new TaskQueue();
    /**
     * Read again on every shouldUseNightMode call, so a new value takes effect at the next
     * evaluation.
     */
    public NightMode mode;

    public NightModeWorker(ComponentActivity activity, NightModeLookup modeSupplier, NightModeCallback payloadMapper) {
        this.activity = activity;
        this.mode = (NightMode) modeSupplier.get();
        this.modeCallback = payloadMapper;
        activity.getLifecycle().addObserver(this);
        LifecycleTimer timer = new LifecycleTimer(activity);
        TaskRunnable setupRequest = new TaskRunnable(this, 21, modeSupplier);
        TimeUnit unit = TimeUnit.SECONDS;
        // The task is added to timer.tasks even when the timer has no executor and nothing gets
        // scheduled.
        ScheduledTask scheduledTask = new ScheduledTask(setupRequest, unit);
        ScheduledExecutorService executor = timer.executor;
        // runs after 1 second and then every 10 seconds
        if (executor != null) {
            // Fixed delay: each run starts 10 s after the previous one ends, so a slow run pushes
            // back the next one.
            executor.scheduleWithFixedDelay(setupRequest, 1L, 10L, unit);
        }
        timer.tasks.add(scheduledTask);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        StringFormats.onCreateDefault(owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Detaching on destroy stops the activity's lifecycle from keeping this worker reachable.
        this.activity.getLifecycle().removeObserver(this);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // The location client's own observer starts it after this one: started here first, its
        // last fix counts in this decision (a screen recreated for the night stays dark).
        if (this.locationClient != null) {
            this.locationClient.updateState();
        }
        boolean useNightMode = shouldUseNightMode();
        // The decision is made on the calling thread; only applying it is posted to the UI thread.
        this.activity.runOnUiThread(new NightModeUpdate(this, useNightMode));
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        StringFormats.onPauseDefault(owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        ComponentActivity activity = this.activity;
        // A new supplier is created on every start, at city-level accuracy, and bound to the
        // activity with a null listener.
        LocationSupplier backHandlerFactory = BackHandlerFactory.createBackHandler(activity);
        backHandlerFactory.setPriority(AccuracyLevel.CITY_LEVEL);
        backHandlerFactory.addListener(activity, null);
        this.locationClient = backHandlerFactory;
        // "sensor" is Context.SENSOR_SERVICE.
        this.sensorManager = (SensorManager) activity.getSystemService("sensor");
        // Sensor.TYPE_LIGHT
        this.lightSensor = this.sensorManager.getDefaultSensor(5);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // onStop before any onStart leaves sensorManager null, so there is nothing to release.
        if (this.sensorManager == null) {
            return;
        }
        LightSensorListener listener = this.lightListener;
        if (listener != null) {
            this.disposables.clear();
            this.sensorManager.unregisterListener(listener);
            this.lightListener = null;
        }
    }

    public final boolean shouldUseNightMode() {
        NightMode currentMode = this.mode;
        int ordinal = currentMode.ordinal();
        ComponentActivity activity = this.activity;
        // Ordinal 2 takes the system configuration path; ordinals not listed fall back to
        // NightMode.isNight.
        switch (ordinal) {
            case 3:
            case 4:
                // Without a supplier or location permission, the sun-based modes always count as
                // day.
                if (this.locationClient == null || !ViewHelpers.isPermissionGranted(activity)) {
                    return false;
                }
                Location lastLocation2 = this.locationClient.getLastLocation();
                if (lastLocation2 != null) {
                    double latitude = lastLocation2.getLatitude();
                    double longitude = lastLocation2.getLongitude();
                    int ordinal2 = currentMode.ordinal();
                    // Ordinals 3 and 4 differ only in the fourth SunCalculator argument (-0.8333
                    // versus -6.0); in both, night means state 1.
                    if (ordinal2 != 3) {
                        if (ordinal2 != 4) {
                            return currentMode.isNight();
                        }
                        final double doubleValue = -6.0d;
                        return new SunCalculator(System.currentTimeMillis(), latitude, longitude, doubleValue).state == 1;
                    }
                    return new SunCalculator(System.currentTimeMillis(), latitude, longitude, -0.8333333333333334d).state == 1;
                }
                // No location fix yet counts as day.
                return false;
            case 5:
                NightMode lightMode = this.mode;
                Double lightLevelHere = this.lightLevel;
                switch (lightMode.ordinal()) {
                    case 5:
                        // Night only when a reading exists and is below 1.5: 1.2 gives night, 3.0
                        // gives day, and no reading gives day.
                        return lightLevelHere != null && lightLevelHere.doubleValue() < 1.5d;
                    default:
                        return lightMode.isNight();
                }
            default:
                switch (currentMode.ordinal()) {
                    case 2:
                        if (this.mode != NightMode.SYSTEM) {
                            return this.mode.isNight();
                        }
                        // Configuration.UI_MODE_NIGHT_MASK / UI_MODE_NIGHT_YES, of the system: the
                        // activity's own configuration carries the decision (NightModeCallback)
                        return (activity.getApplicationContext().getResources().getConfiguration().uiMode & 48) == 32;
                    default:
                        return currentMode.isNight();
                }
        }
    }
}
