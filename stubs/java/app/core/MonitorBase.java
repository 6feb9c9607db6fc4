package app.core;

import com.google.android.gms.ads.internal.util.zzj;

/** Stand-in for the ads SDK's base of a device-state monitor: its clock and settings. */
public abstract class MonitorBase {
    public final TickerSource ticker;
    public final zzj settings;

    public MonitorBase(TickerSource ticker, zzj settings) {
        this.ticker = ticker;
        this.settings = settings;
    }
}
