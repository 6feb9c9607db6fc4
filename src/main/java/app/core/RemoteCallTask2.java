/*
 * Remote call that sends the stored callback, written as a binder, to the places controller over
 * one of five transaction codes chosen by actionCode. Every branch checks that the connection's
 * binder is non-null before obtaining a parcel. On cancellation every action reports a null result
 * to the callback.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallTask2 extends RemoteCall {
    public final int actionCode;
    public final RemoteConnection client;
    public final Callback listener;

    public RemoteCallTask2(RemoteConnection remoteConnection, Callback callback, int i) {
        super(remoteConnection, true);
        this.actionCode = i;
        this.client = remoteConnection;
        this.listener = callback;
    }

    @Override // app.core.RemoteCall
    public final void performRequest() throws RemoteException {
        // Action to transaction code: 0→21, 1→19, 2→22, 3→16; every other value, for example 4 or
        // -1, goes to 17.
        int i = this.actionCode;
        if (i == 0) {
            IPlacesControllerBinder iPlacesControllerBinder = this.client.binder;
            Preconditions2.checkNotNull(iPlacesControllerBinder);
            Callback callback = this.listener;
            BinderProxy2 interfaceBinder = (BinderProxy2) iPlacesControllerBinder;
            Parcel parcel = interfaceBinder.obtainParcel();
            // The callback is written as a binder so the remote side can call it back with the
            // result.
            ParcelUtils.writeBinder(parcel, callback);
            interfaceBinder.transact(parcel, 21);
            return;
        }
        if (i == 1) {
            IPlacesControllerBinder iPlacesControllerBinder2 = this.client.binder;
            Preconditions2.checkNotNull(iPlacesControllerBinder2);
            Callback callback2 = this.listener;
            BinderProxy2 interfaceBinder2 = (BinderProxy2) iPlacesControllerBinder2;
            Parcel parcel2 = interfaceBinder2.obtainParcel();
            ParcelUtils.writeBinder(parcel2, callback2);
            interfaceBinder2.transact(parcel2, 19);
            return;
        }
        if (i == 2) {
            IPlacesControllerBinder iPlacesControllerBinder3 = this.client.binder;
            Preconditions2.checkNotNull(iPlacesControllerBinder3);
            Callback callback3 = this.listener;
            BinderProxy2 interfaceBinder3 = (BinderProxy2) iPlacesControllerBinder3;
            Parcel parcel3 = interfaceBinder3.obtainParcel();
            ParcelUtils.writeBinder(parcel3, callback3);
            interfaceBinder3.transact(parcel3, 22);
            return;
        }
        if (i != 3) {
            IPlacesControllerBinder iPlacesControllerBinder4 = this.client.binder;
            Preconditions2.checkNotNull(iPlacesControllerBinder4);
            Callback callback4 = this.listener;
            BinderProxy2 interfaceBinder4 = (BinderProxy2) iPlacesControllerBinder4;
            Parcel parcel4 = interfaceBinder4.obtainParcel();
            ParcelUtils.writeBinder(parcel4, callback4);
            interfaceBinder4.transact(parcel4, 17);
            return;
        }
        IPlacesControllerBinder iPlacesControllerBinder5 = this.client.binder;
        Preconditions2.checkNotNull(iPlacesControllerBinder5);
        Callback callback5 = this.listener;
        BinderProxy2 interfaceBinder5 = (BinderProxy2) iPlacesControllerBinder5;
        Parcel parcel5 = interfaceBinder5.obtainParcel();
        ParcelUtils.writeBinder(parcel5, callback5);
        interfaceBinder5.transact(parcel5, 16);
    }

    @Override // app.core.RemoteCall
    public final void onCancel() {
        int i = this.actionCode;
        Callback callback = this.listener;
        if (i != 0) {
            if (i == 1) {
                this.listener.onResult(null);
                return;
            }
            if (i == 2) {
                this.listener.onResult(null);
                return;
            } else if (i != 3) {
                this.listener.onResult(null);
                return;
            } else {
                callback.onResult(null);
                return;
            }
        }
        callback.onResult(null);
    }
}
