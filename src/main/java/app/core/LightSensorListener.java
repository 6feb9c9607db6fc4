package app.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import at.mivania.util.gui.activity.nightMode.NightModeWorker;

/**
 * Keeps the worker's light level (lux) and lets the screen follow each reading.
 */
public final class LightSensorListener implements SensorEventListener {
    public final NightModeWorker worker;

    public LightSensorListener(NightModeWorker worker) {
        this.worker = worker;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        worker.lightLevel = Double.valueOf(event.values[0]);
        worker.activity.runOnUiThread(new NightModeUpdate(worker, worker.shouldUseNightMode()));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
