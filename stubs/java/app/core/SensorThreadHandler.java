package app.core;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ads SDK's handler on the sensor thread. */
public final class SensorThreadHandler extends Handler {
    public SensorThreadHandler(Looper looper) {
        super(looper);
    }
}
