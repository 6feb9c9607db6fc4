/*
 * Holds an account, an optional binder to an account accessor and two flags, and writes them out
 * as a safe-parcel record. Equality first compares the accounts, then the accessor interfaces
 * obtained from the two binders. A binder whose local interface is an AccountAccessor is used
 * directly. Any other binder is wrapped in an AccountAccessorProxy, and a null binder counts as a
 * null accessor.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class AccountAccessorParcel extends BaseParcelable {
    public static final Parcelable.Creator CREATOR;

    static {
        CREATOR = new ParcelableCreator(17);
    }

    public final int versionCode;
    public final IBinder accountAccessor;

    public final boolean allowPrompt;
    public final boolean saveDefault;
    public final ConnectionStatus account;

    public AccountAccessorParcel(int versionCode, IBinder accountAccessor, ConnectionStatus account, boolean allowPrompt, boolean saveDefault) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.account = account;
        this.allowPrompt = allowPrompt;
        this.saveDefault = saveDefault;
    }

    @Override
    public final boolean equals(Object obj) {
        AccountAccessor accessor;
        AccountAccessor otherAccessor;
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountAccessorParcel)) {
            return false;
        }
        AccountAccessorParcel other = (AccountAccessorParcel) obj;
        // The account is dereferenced without a null check, so comparing a parcel whose account is
        // null throws NullPointerException.
        if (!this.account.equals(other.account)) {
            return false;
        }
        IBinder binder = this.accountAccessor;
        if (binder == null) {
            accessor = null;
        } else {
            int stubCode = AccountAccessorStub.code;
            // queryLocalInterface returns the in-process object only when this binder was created
            // locally for that descriptor; otherwise it returns null and a proxy stands in.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (localInterface instanceof AccountAccessor) {
                accessor = (AccountAccessor) localInterface;
            } else {
                accessor = new AccountAccessorProxy(binder);
            }
        }
        IBinder otherBinder = other.accountAccessor;
        if (otherBinder == null) {
            otherAccessor = null;
        } else {
            int otherStubCode = AccountAccessorStub.code;
            IInterface otherLocalInterface = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (!(otherLocalInterface instanceof AccountAccessor)) {
                // When the other binder is not local, a fresh proxy is built just for this
                // comparison, so the result rests on how areEqual treats the proxy.
                return Preconditions2.areEqual(accessor, new AccountAccessorProxy(otherBinder));
            }
            otherAccessor = (AccountAccessor) otherLocalInterface;
        }
        return Preconditions2.areEqual(accessor, otherAccessor);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields go under ids 1 to 5 between beginHeader and finishHeader, which takes the
        // position beginHeader returned; a reader must use the same ids.
        int headerPosition = SafeParcelWriter.beginHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeBinder(parcel, 2, this.accountAccessor);
        SafeParcelWriter.writeParcelable(parcel, 3, this.account, flags);
        SafeParcelWriter.writeBoolean(parcel, 4, this.allowPrompt);
        SafeParcelWriter.writeBoolean(parcel, 5, this.saveDefault);
        SafeParcelWriter.finishHeader(parcel, headerPosition);
    }
}
