/*
 * On Android 11 (API 30) and later, registers an app-ops active-state listener for the given ops.
 * The listener is handed this watcher, whose fields start with no VPN running and an offset of -1.
 * On older versions, or when the call fails, nothing is registered and the fields keep those
 * values.
 */
package app.core;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.ExecutorService;

public final class VpnOpsWatcher {
    public static final String[] VPN_OPS = new String[]{
            "android:establish_vpn_service",
            "android:establish_vpn_manager"
    };

    public long timestampA = 0L;
    public long timestampB = 0L;
    public long timeOffset = -1L;
    public boolean vpnRunning = false;

    public VpnOpsWatcher(final Context application, final ExecutorService executor, final String[] ops) {
        // startWatchingActive with an executor exists only from API 30 on.
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        final VpnOpsListener listener = new VpnOpsListener(this);
        try {
            final AppOpsManager appOps = (AppOpsManager) application.getSystemService("appops");
            // Watches the ops array the caller passes; VPN_OPS is a ready-made pair of op names.
            // The catch covers a missing method or an op name the platform rejects.
            appOps.startWatchingActive(ops, executor, listener);
        } catch (NoSuchMethodError | IllegalArgumentException ignored) {
        }
    }
}
