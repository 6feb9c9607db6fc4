package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for Play Services' binder proxy base: calls on a remote object go out as parcels that
 * start with the interface's descriptor; the reply carries an exception header, then the result.
 */
public abstract class MapService implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public MapService(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainParcel() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends a call and returns its reply, positioned after the exception header; the caller recycles it. */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends a call whose reply carries no result. */
    public final void transactVoid(Parcel data, int code) throws RemoteException {
        transact(data, code).recycle();
    }

    /** Sends a call without waiting for the remote side. */
    public final void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
