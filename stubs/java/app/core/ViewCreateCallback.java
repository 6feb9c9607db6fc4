package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in for the map SDK's deferred onCreateView step: the delegate's map view (code 4) fills the fragment's frame. */
public final class ViewCreateCallback implements PendingAction {
    public final FragmentDelegate delegate;
    public final FrameLayout frame;
    public final LayoutInflater inflater;
    public final ViewGroup container;
    public final Bundle savedState;

    public ViewCreateCallback(FragmentDelegate delegate, FrameLayout frame, LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        this.delegate = delegate;
        this.frame = frame;
        this.inflater = inflater;
        this.container = container;
        this.savedState = savedState;
    }

    @Override
    public void run() {
        try {
            final Parcel data = delegate.handle.proxy.obtainParcel();
            ParcelUtils2.writeCallback(data, new ObjectWrapper(inflater));
            ParcelUtils2.writeCallback(data, new ObjectWrapper(container));
            ParcelUtils2.writeBundle(data, savedState);
            final Parcel reply = delegate.handle.proxy.transact(data, 4);
            final View view = (View) ObjectWrapper.unwrap(ObjectWrapper.asInterface(reply.readStrongBinder()));
            reply.recycle();
            frame.removeAllViews();
            frame.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }
}
