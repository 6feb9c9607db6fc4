package app.core;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's full-screen ad lifecycle listener (loaded, closed, shown ...). */
public interface AdLifecycleListener {
    void zzb();

    void zzc();

    void zze();

    void zzf();

    void onAdFailedToShow(zze error);
}
