/*
 * Passes one stored ad error value to a listener whose type is picked by an integer code. The
 * object given to onResult is cast according to that code, so the code and the callback's real
 * type must agree or a ClassCastException results.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbh;
import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerWrapper
        implements ResultCallback4
{
    public final int adType;
    public final zze request;

    public AdListenerWrapper(
            int adType,
            zze request)
    {
        this.adType = adType;
        this.request = request;
    }

    @Override
    public final void onResult(Object adCallback) throws RemoteException {
        zze adRequest = this.request;
        // Codes 0, 1 and 2 hand over the whole error object; any other code passes only its zza
        // field.
        switch (this.adType) {
            case 0:
                ((AdErrorListener) adCallback).onAdError(adRequest);
                return;
            case 1:
                ((zzbh) adCallback).zzf(adRequest);
                return;
            case 2:
                ((AdLoadFailureListener) adCallback).onAdFailedToLoad(adRequest);
                return;
            default:
                ((ErrorCodeListener) adCallback).onError(adRequest.zza);
                return;
        }
    }
}
