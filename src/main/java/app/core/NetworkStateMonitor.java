/*
 * Holds what a network monitor needs: the context, a telephony manager looked up once, a listener
 * and a timing helper, with ticker and zzj passed on to MonitorBase. A static table maps
 * NetworkInfo.DetailedState ordinals to the app's ConnectionState values. It collapses the
 * fine-grained states into five coarse ones.
 */
package app.core;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import com.google.android.gms.ads.internal.util.zzj;

/**
 * Maps {@link NetworkInfo.DetailedState} ordinals to connection states.
 */
public final class NetworkStateMonitor extends MonitorBase {

    /**
     * Keys are enum ordinals, so lookups must pass state.ordinal(), and SparseArray.get returns
     * null for an unmapped ordinal. The table is filled once at class load and shared by all
     * instances.
     */
    public static final SparseArray STATE_MAP = new SparseArray<ConnectionState>();

    static {
        STATE_MAP.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), ConnectionState.CONNECTED);
        // AUTHENTICATING, CONNECTING, OBTAINING_IPADDR, CAPTIVE_PORTAL_CHECK and
        // VERIFYING_POOR_LINK all map to CONNECTING.
        STATE_MAP.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), ConnectionState.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), ConnectionState.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), ConnectionState.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), ConnectionState.DISCONNECTING);
        // BLOCKED, DISCONNECTED, FAILED, IDLE and SCANNING all map to DISCONNECTED, so the coarse
        // value cannot tell a failure from idling.
        STATE_MAP.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), ConnectionState.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), ConnectionState.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.FAILED.ordinal(), ConnectionState.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.IDLE.ordinal(), ConnectionState.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.SCANNING.ordinal(), ConnectionState.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), ConnectionState.SUSPENDED);
        STATE_MAP.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), ConnectionState.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), ConnectionState.CONNECTING);
    }

    public final Context context;
    public final TelephonyManager telephonyManager;
    public final TimingState connectionHelper;
    public final NetworkListener listener;
    /**
     * Starts at 0 and is not assigned by the code shown here.
     */
    public int lastState;

    public NetworkStateMonitor(Context ctx, NetworkListener netListener, TimingState netHelper, TickerSource ticker, zzj zzj) {
        super(ticker, zzj);
        this.context = ctx;
        this.listener = netListener;
        this.connectionHelper = netHelper;
        // The telephony service is fetched once here and kept for the monitor's lifetime.
        this.telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
