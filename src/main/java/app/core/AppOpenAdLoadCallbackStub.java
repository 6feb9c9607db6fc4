/*
 * Binder stub that decodes incoming transactions for the app-open ad load callback and passes them
 * to this object viewed as an AppOpenAdLoadCallbackHandler. Code 1 delivers a loaded ad, code 3 an
 * error, and code 2 is read and ignored. Any other code returns false; each handled code ends by
 * writing a no-exception reply.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AppOpenAdLoadCallbackStub extends BinderBase implements AppOpenAdLoadCallback {
    public AppOpenAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    @Override // app.core.BinderBase
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        AppOpenAdInterface appOpenAd;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                zze adError = (zze) ParcelUtils.readParcelable(parcel, zze.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                ((AppOpenAdLoadCallbackHandler) this).onAdLoadFailed(adError);
            } else {
                // The int argument of code 2 is read and dropped, and no handler is called.
                parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
            }
        } else {
            IBinder readStrongBinder = parcel.readStrongBinder();
            // A null binder is passed on as onAdLoaded(null).
            if (readStrongBinder == null) {
                appOpenAd = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
                // queryLocalInterface yields the object itself when the ad lives in this process;
                // otherwise the binder is wrapped in a proxy for remote calls.
                appOpenAd = queryLocalInterface instanceof AppOpenAdInterface ? (AppOpenAdInterface) queryLocalInterface : new AppOpenAdProxy(readStrongBinder);
            }
            // Checked after reading all arguments, so data left in the parcel is caught before the
            // handler runs.
            ParcelUtils.enforceNoDataAvail(parcel);
            ((AppOpenAdLoadCallbackHandler) this).onAdLoaded(appOpenAd);
        }
        parcel2.writeNoException();
        return true;
    }
}
