/*
 * Turns rotation-vector sensor events into a 3x3 orientation matrix adjusted for display rotation
 * and keeps the latest result for readers. onSensorChanged works in two scratch arrays, then
 * copies the result into cachedMatrix under lock; copyOrientationMatrix reads it under the same
 * lock. A set listener is told after each update. unregister detaches from the SensorManager,
 * posts a task and drops the handler, and does nothing when no handler is set.
 */
package app.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

public final class OrientationTracker implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Display display;
    public final float[] rotationMatrix;
    public final float[] remappedMatrix;
    /**
     * Guards only cachedMatrix; the two scratch arrays are used without it.
     */
    public final Object lock;
    public SensorThreadHandler handler;
    public OrientationListener listener;
    /**
     * Stays null until the first non-zero event, then is reused for every update.
     */
    public float[] cachedMatrix;

    public OrientationTracker(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        rotationMatrix = new float[9];
        remappedMatrix = new float[9];
        lock = new Object();
    }

    public final void unregister() {
        if (handler == null) {
            return;
        }
        sensorManager.unregisterListener(this);
        handler.post(new HandlerTask(1, 0));
        handler = null;
    }

    /**
     * Returns false before any usable event; outMatrix needs at least 9 slots.
     */
    public final boolean copyOrientationMatrix(float[] outMatrix) {
        synchronized (lock) {
            if (cachedMatrix == null) {
                return false;
            } else {
                System.arraycopy(cachedMatrix, 0, outMatrix, 0, 9);
                return true;
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float fx = sensorEvent.values[0];
        float fy = sensorEvent.values[1];
        float fz = sensorEvent.values[2];
        // An all-zero vector is skipped, so the last stored matrix stays in place.
        if (fx == 0.0f && fy == 0.0f && fz == 0.0f) {
            // Skip processing.
            return;
        }

        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, sensorEvent.values);
        int rotation = this.display.getRotation();
        // Display rotation 90 remaps to (Y, -X), 180 to (-X, -Y) and 270 to (-Y, X); 0 or any
        // other value copies the matrix unchanged.
        if (rotation != Surface.ROTATION_90) {
            if (rotation == Surface.ROTATION_180) {
                SensorManager.remapCoordinateSystem(this.rotationMatrix, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y, this.remappedMatrix);
            } else if (rotation != Surface.ROTATION_270) {
                System.arraycopy(this.rotationMatrix, 0, this.remappedMatrix, 0, 9);
            } else {
                SensorManager.remapCoordinateSystem(this.rotationMatrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X, this.remappedMatrix);
            }
        } else {
            SensorManager.remapCoordinateSystem(this.rotationMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X, this.remappedMatrix);
        }
        // Swapping the mirrored pairs 1/3, 2/6 and 5/7 transposes the row-major 3x3 matrix.
        float[] fArr2 = this.remappedMatrix;
        float f4 = fArr2[1];
        fArr2[1] = fArr2[3];
        fArr2[3] = f4;
        float f5 = fArr2[2];
        fArr2[2] = fArr2[6];
        fArr2[6] = f5;
        float f6 = fArr2[5];
        fArr2[5] = fArr2[7];
        fArr2[7] = f6;
        synchronized (this.lock) {
            if (this.cachedMatrix == null) {
                this.cachedMatrix = new float[9];
            }
            System.arraycopy(this.remappedMatrix, 0, this.cachedMatrix, 0, 9);
        }
        // The listener is read into a local once and must be an OrientationRenderer.
        OrientationListener listener = this.listener;
        if (listener != null) {
            ((OrientationRenderer) listener).onOrientationChanged();
        }
    }
}
