package app.core;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzaz;

/** Stand-in for the ads SDK's remote listener of an ad-service answer: a file or a response. */
public interface AdsServiceResponseListener extends IInterface {
    void onFileReceived(ParcelFileDescriptor file) throws RemoteException;

    void onResponse(zzaz response) throws RemoteException;
}
