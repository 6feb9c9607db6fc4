package app.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The osmdroid map's compass orientation: the device's azimuth from the rotation-vector sensor,
 * handed to the compass overlay.
 */
public final class CompassSource implements CompassLayer.OrientationSource, SensorEventListener {
    public final OsmDroidProvider owner;
    public final float[] rotation = new float[9];
    public final float[] orientation = new float[3];
    public SensorManager sensorManager;
    public CompassLayer compass;

    public CompassSource(OsmDroidProvider owner) {
        this.owner = owner;
    }

    @Override
    public boolean start(CompassLayer compass) {
        this.compass = compass;
        Context context = owner.getActivity();
        sensorManager = context != null ? (SensorManager) context.getSystemService(Context.SENSOR_SERVICE) : null;
        Sensor sensor = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) : null;
        return sensor != null && sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        compass = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(rotation, event.values);
        SensorManager.getOrientation(rotation, orientation);
        CompassLayer current = compass;
        if (current != null) {
            current.onOrientationChanged((float) Math.toDegrees(orientation[0]));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
