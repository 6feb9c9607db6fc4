/*
 * Client-side Binder proxy for the app-open ad load callback interface named in the constructor.
 * Each callback writes its argument into a parcel from obtainParcel and sends it with transact
 * under a fixed code: 1 for a loaded ad, 2 for an error code, 3 for the zze request parcelable.
 * These codes must match the numbering on the receiving side.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenAdLoadCallbackProxy extends BinderProxy2
    implements AppOpenAdLoadCallback {

  public AppOpenAdLoadCallbackProxy(IBinder b) {
    super(b, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
  }

  @Override
  public final void onAdLoaded(AppOpenAdInterface ad) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeBinder(parcel, ad);
    transact(parcel, 1);
  }

  @Override
  public final void sendAdRequest(zze request) throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeParcelable(parcel, request);
    transact(parcel, 3);
  }

  @Override
  public final void onAdFailedToLoad(int errorCode) throws RemoteException {
    Parcel parcel = obtainParcel();
    parcel.writeInt(errorCode);
    transact(parcel, 2);
  }

}
