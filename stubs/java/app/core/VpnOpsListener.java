package app.core;

import android.app.AppOpsManager;

/**
 * Stand-in for the ads SDK's watcher callback of the VPN app-ops: records when a VPN became active
 * and inactive, and whether one runs now.
 */
public final class VpnOpsListener implements AppOpsManager.OnOpActiveChangedListener {
    public final VpnOpsWatcher watcher;

    public VpnOpsListener(VpnOpsWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
        synchronized (watcher) {
            if (active) {
                watcher.timestampA = System.currentTimeMillis();
            } else {
                watcher.timestampB = System.currentTimeMillis();
            }
            watcher.vpnRunning = active;
        }
    }
}
