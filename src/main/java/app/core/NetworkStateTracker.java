/*
 * Reads the current connectivity into a NetworkState of four flags: connected, validated, metered
 * and not roaming. getNetworkState queries the ConnectivityManager afresh on every call and keeps
 * no state apart from the log tag.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.core.net.ConnectivityManagerCompat;
import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.utils.NetworkApi21;
import androidx.work.impl.utils.NetworkApi23;

public abstract class NetworkStateTracker {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("NetworkStateTracker");
        TAG = tagWithPrefix;
    }

    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager) {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean isValidated = false;
        // Below API 23 validation is not checked and stays false.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                NetworkCapabilities networkCapabilities = NetworkApi21.getNetworkCapabilitiesCompat(connectivityManager, NetworkApi23.getActiveNetworkCompat(connectivityManager));
                if (networkCapabilities != null) {
                    // 16 = NET_CAPABILITY_VALIDATED
                    isValidated = NetworkApi21.hasCapabilityCompat(networkCapabilities, 16);
                }
            } catch (SecurityException e) {
                // A SecurityException while reading capabilities is logged and treated as not
                // validated instead of propagating.
                Logger.get().error(TAG, "Unable to validate active network", e);
                isValidated = false;
            }
        }
        boolean isMetered = ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager);
        boolean isNotRoaming;
        // With no active network, both connected and not-roaming are false. For example, offline
        // yields connected false, validated false and not roaming false, with metered left to
        // ConnectivityManagerCompat.
        if (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) {
            isNotRoaming = false;
        } else {
            isNotRoaming = true;
        }
        return new NetworkState(isConnected, isValidated, isMetered, isNotRoaming);
    }
}
