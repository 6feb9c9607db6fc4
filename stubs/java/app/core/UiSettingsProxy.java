package app.core;

import android.os.IBinder;

/** Stand-in for Google Maps' IUiSettingsDelegate proxy (the map's gesture and control switches). */
public final class UiSettingsProxy extends MapService {
    public UiSettingsProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }
}
