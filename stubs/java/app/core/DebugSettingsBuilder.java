package app.core;

import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UMP SDK's ConsentDebugSettings builder: test-device hashes, the device id
 * they are compared with, forced testing and the debug geography (0 none, 1 EEA, 2 not EEA).
 */
public final class DebugSettingsBuilder {
    public final List<String> hashes = new ArrayList<>();
    public final String deviceRef;
    public boolean forceTesting;
    public int geography;

    public DebugSettingsBuilder(Context context, int unused) {
        this.deviceRef = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
