/*
 * Receives binder transactions for the IOfflineUtils descriptor and sends each transaction code to
 * a method of OfflineUtilsImpl. Each case reads its arguments from the parcel in a fixed order and
 * calls ParcelUtils.checkEnd when it reads any. It then makes the call and writes a no-exception
 * reply. Unknown codes return false. The casts require the concrete instance to be an
 * OfflineUtilsImpl.
 */
package app.core;

import android.content.Intent;
import android.os.Parcel;

public abstract class OfflineUtilsStub extends BinderBase implements OfflineUtilsInterface {
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel reply) {
        // Codes 1 to 5 are handled; each returns true after replying.
        switch (i) {
            case 1: {
                Intent intent;
                intent = (Intent) ParcelUtils.readParcelable(parcel, Intent.CREATOR);
                // checkEnd runs after all reads and before the call, so the parcel is checked
                // first.
                ParcelUtils.checkEnd(parcel);
                ((OfflineUtilsImpl)this).handleIntent(intent);
                reply.writeNoException();
                return true;
            } case 2: {
                CallbackBinder asInterface = ObjectWrapper.asInterface(parcel.readStrongBinder());
                String string = parcel.readString();
                String string2 = parcel.readString();
                ParcelUtils.checkEnd(parcel);
                ((OfflineUtilsImpl)this).loadOfflineUrl(asInterface, string, string2);
                reply.writeNoException();
                return true;
            } case 3: {
                ((OfflineUtilsImpl)this).finish();
                reply.writeNoException();
                return true;
            } case 4: {
                CallbackBinder asInterface2 = ObjectWrapper.asInterface(parcel.readStrongBinder());
                ParcelUtils.checkEnd(parcel);
                ((OfflineUtilsImpl)this).registerCallback(asInterface2);
                reply.writeNoException();
                return true;
            } case 5: {
                // The read order must match the order the caller wrote: a string array, then an
                // int array, then a binder.
                String[] createStringArray = parcel.createStringArray();
                int[] createIntArray = parcel.createIntArray();
                CallbackBinder asInterface3 = ObjectWrapper.asInterface(parcel.readStrongBinder());
                ParcelUtils.checkEnd(parcel);
                ((OfflineUtilsImpl)this).updateOfflineUrls(createStringArray, createIntArray, asInterface3);
                reply.writeNoException();
                return true;
            } default:
                return false;
        }
    }
    public static final int interfaceVersion;

    static {
        interfaceVersion = 0;
    }

    public OfflineUtilsStub() {
        // The descriptor passed to BinderBase identifies the interface this stub serves.
        super("com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }
}
