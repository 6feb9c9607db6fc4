/*
 * Wraps a marker delegate and performs each operation as a binder transaction on it, treating the
 * delegate as a MarkerProxy. Reads take their result from the reply parcel and then recycle it,
 * while setPosition is sent one-way with no reply. Any RemoteException is rethrown as
 * RemoteWrapperException, which must be unchecked since equals and hashCode throw it without
 * declaring it.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class RemoteLatLng {
    public final MarkerDelegate delegate;

    public RemoteLatLng(MarkerDelegate delegate) {
        Checks2.checkNotNull(delegate);
        this.delegate = delegate;
    }

    public final LatLng getPosition() {
        try {
            // The cast fails with ClassCastException if the delegate is any MarkerDelegate other
            // than a MarkerProxy.
            MapService proxy = (MarkerProxy)this.delegate;
            Parcel reply = proxy.transact(proxy.obtainParcel(), 4);
            LatLng position = (LatLng)ParcelUtils2.readParcelable(reply, LatLng.CREATOR);
            reply.recycle();
            return position;
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    public final Object getTag() {
        try {
            MapService proxy = (MarkerProxy)this.delegate;
            Parcel reply = proxy.transact(proxy.obtainParcel(), 30);
            // The reply carries a binder, which is turned back into an object wrapper and
            // unwrapped to give the tag object.
            CallbackBinder binder = ObjectWrapper.asInterface(reply.readStrongBinder());
            reply.recycle();
            return ObjectWrapper.unwrap(binder);
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    public final void setPosition(LatLng position) {
        try {
            MapService proxy = (MarkerProxy)this.delegate;
            Parcel data = proxy.obtainParcel();
            ParcelUtils2.writeParcelable(data, position);
            proxy.transactOneway(data, 3);
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is decided remotely by passing the other delegate's interface; a nonzero reply
        // int means equal.
        if (!(other instanceof RemoteLatLng)) {
            return false;
        } else {
            try {
                MarkerDelegate own = this.delegate;
                MarkerDelegate otherDelegate = ((RemoteLatLng)other).delegate;
                MapService proxy = (MarkerProxy)own;
                Parcel data = proxy.obtainParcel();
                ParcelUtils2.writeStrongInterface(data, otherDelegate);
                Parcel reply = proxy.transact(data, 16);
                boolean result = reply.readInt() != 0;
                reply.recycle();
                return result;
            } catch (RemoteException e) {
                throw new RemoteWrapperException(e);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is read from the remote reply, not computed locally, so each call is a binder
        // round trip.
        try {
            MapService proxy = (MarkerProxy)this.delegate;
        	Parcel reply = proxy.transact(proxy.obtainParcel(), 17);
            int hash = reply.readInt();
            reply.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }
}
