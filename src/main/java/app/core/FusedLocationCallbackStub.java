/*
 * Handles fused-location provider callbacks arriving over Binder. Depending on the entry's kind,
 * it either completes the entry's CompletionSource or fires a cleanup listener.
 */
package app.core;

import android.os.Parcel;

/**
 * Every path casts this to ValueEntry, so any other subclass fails with
 * ClassCastException on its first transaction.
 */
public abstract class FusedLocationCallbackStub extends BinderBase implements LocationProviderCallback {

    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    // Transaction 1 carries a result parcel; transaction 2 carries no payload.
    @Override
    public final boolean onTransact(int transactionCode, Parcel in, Parcel reply) {
        // Unknown codes return false so the transaction counts as unhandled. Code 2 calls
        // onCleanup on the value for every kind except 0.
        if (transactionCode != 1) {
            if (transactionCode != 2) return false;
            ValueEntry callback = (ValueEntry) this;
            switch (callback.kind) {
                case 0:
                    break;
                default:
                    ((CleanupListener) callback.value).onCleanup();
                    break;
            }
            return true;
        }
        // The result is read and the parcel checked before the task is touched.
        LocationProviderResult result = (LocationProviderResult) ParcelUtils.readParcelable(in, LocationProviderResult.CREATOR);
        ParcelUtils.enforceNoDataAvail(in);
        ValueEntry callback = (ValueEntry) this;
        int kind = callback.kind;
        CompletionSource owner = callback.owner;
        // Kind 0 passes the stored value as the task result and other kinds pass null; both send
        // the result's status to TaskResults along with the owner.
        switch (kind) {
            case 0:
                TaskResults.setResultOrException(result.status, callback.value, owner);
                break;
            default:
                TaskResults.setResultOrException(result.status, null, owner);
                break;
        }
        return true;
    }
}
