package app.core;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

/** Whether the device offers the fused location provider that OnBackInvokedHandler listens to. */
public final class BackInvokeSupport {
    public static boolean isSupported(Activity activity) {
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.getAllProviders().contains(LocationManager.FUSED_PROVIDER);
    }
}
