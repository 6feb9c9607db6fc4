package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for the map SDK's deferred onCreate step: the saved state goes to the delegate (code 3). */
public final class RestoreCallback implements PendingAction {
    public final FragmentDelegate delegate;
    public final Bundle savedState;

    public RestoreCallback(FragmentDelegate delegate, Bundle savedState) {
        this.delegate = delegate;
        this.savedState = savedState;
    }

    @Override
    public void run() {
        try {
            final Parcel data = delegate.handle.proxy.obtainParcel();
            ParcelUtils2.writeBundle(data, savedState);
            delegate.handle.proxy.transactVoid(data, 3);
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }
}
