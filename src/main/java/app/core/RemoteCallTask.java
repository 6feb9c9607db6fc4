/*
 * Sends one of two calls through the binder of a RemoteConnection, chosen by the constructor used.
 * Mode 0 writes key, tag, the enabled flag and a Callback binder under transaction code 5. Mode 1
 * writes key, tag, the payload wrapped in an ObjectWrapper, a true flag and the inherited
 * timestamp under code 4. Only mode 0 reacts to cancellation, by giving its callback a null
 * result.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallTask extends RemoteCall {
    public final int mode;
    public final RemoteConnection connection;
    public final String key;
    public final String tag;
    public final boolean enabled;
    public final Object payload;

    public RemoteCallTask(RemoteConnection connection, String key, String tag, Object payload) {
        super(connection, true);
        this.mode = 1;
        this.connection = connection;
        this.key = key;
        this.tag = tag;
        this.payload = payload;
        // The payload constructor always sends a true flag.
        this.enabled = true;
    }

    public RemoteCallTask(RemoteConnection connection, String key, String tag, boolean enabled, Callback callback) {
        super(connection, true);
        this.mode = 0;
        this.connection = connection;
        this.key = key;
        this.tag = tag;
        this.enabled = enabled;
        this.payload = callback;
    }

    @Override
    public final void performRequest() throws RemoteException {
        switch (mode) {
            case 0: {
                IPlacesControllerBinder binder = connection.binder;
                // Fails before any parcel is taken when the connection holds no binder.
                Preconditions2.checkNotNull(binder);
                String key = this.key;
                String tag = this.tag;
                // Parcels carry the boolean as an int, 1 for true and 0 for false.
                int enabled = this.enabled ? 1 : 0;
                Callback callback = (Callback) this.payload;
                BinderProxy2 proxy = (BinderProxy2) binder;
                Parcel parcel = proxy.obtainParcel();
                // Parcel values are read back in the order written, so this write order is part of
                // the call's format.
                parcel.writeString(key);
                parcel.writeString(tag);
                parcel.writeInt(enabled);
                ParcelUtils.writeBinder(parcel, callback);
                proxy.transact(parcel, 5);
                break;
            }
            default: {
                IPlacesControllerBinder binder = connection.binder;
                Preconditions2.checkNotNull(binder);
                String key = this.key;
                String tag = this.tag;
                Object payload = this.payload;
                ObjectWrapper wrapper = new ObjectWrapper(payload);
                int enabled = this.enabled ? 1 : 0;
                // timestamp comes from RemoteCall, not from this class.
                long value = this.timestamp;
                BinderProxy2 proxy = (BinderProxy2) binder;
                Parcel parcel = proxy.obtainParcel();
                parcel.writeString(key);
                parcel.writeString(tag);
                ParcelUtils.writeBinder(parcel, wrapper);
                parcel.writeInt(enabled);
                parcel.writeLong(value);
                proxy.transact(parcel, 4);
                break;
            }
        }
    }

    @Override
    public final void onCancel() {
        switch (mode) {
            case 0: {
                Object payload = this.payload;
                ((Callback) payload).onResult(null);
                break;
            }
        }
    }
}
