package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Parcel;

/** Stand-in for the map SDK's deferred onInflate step: the activity, the map options and the saved state go to the delegate (code 2). */
public final class InitializeCallback implements PendingAction {
    public final FragmentDelegate delegate;
    public final Activity activity;
    public final Bundle options;
    public final Bundle savedState;

    public InitializeCallback(FragmentDelegate delegate, Activity activity, Bundle options, Bundle savedState) {
        this.delegate = delegate;
        this.activity = activity;
        this.options = options;
        this.savedState = savedState;
    }

    @Override
    public void run() {
        try {
            final Parcel data = delegate.handle.proxy.obtainParcel();
            ParcelUtils2.writeCallback(data, new ObjectWrapper(activity));
            ParcelUtils2.writeBundle(data, options);
            ParcelUtils2.writeBundle(data, savedState);
            delegate.handle.proxy.transactVoid(data, 2);
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }
}
