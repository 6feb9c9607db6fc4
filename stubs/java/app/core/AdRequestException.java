package app.core;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's failure of an ad request: a failure code and the ad error parcel. */
public final class AdRequestException extends Exception {
    public final int code;
    public final zze error;

    public AdRequestException(int code, zze error) {
        super(error == null ? null : error.zzb);
        this.code = code;
        this.error = error;
    }
}
