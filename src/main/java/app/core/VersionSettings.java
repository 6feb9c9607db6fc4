/*
 * Supplies signal 46 from a JSON snapshot of device properties taken once at construction;
 * getSignal submits a SignalTask built on this object through MetricFactory.
 */
package app.core;

import android.content.Context;

import org.json.JSONObject;

public final class VersionSettings implements SignalSource {
    public final JSONObject settings;

    public VersionSettings(Context context) {
        settings = DeviceProperties.toJson(context);
    }

    @Override public final int getId() {
        return 46;
    }

    @Override public final ListenableFutureDelegate getSignal() {
        return MetricFactory.submit(new SignalTask(4, this));
    }
}
