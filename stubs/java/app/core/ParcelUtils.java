package app.core;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play Services' binder parcel helpers: typed values and binders in AIDL parcels. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    // Class loader for values read back from a parcel (the ads SDK's shared one).
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    /** Writes a presence flag followed by the parcelable, the form readParcelable reads. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** The same binder write under the name the adapter creator uses. */
    public static void writeTyped(Parcel parcel, IInterface value) {
        writeBinder(parcel, value);
    }

    /** Reads a value written as a presence flag followed by the parcelable; null when the flag is 0. */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel);
    }

    /** The same end check under the name the offline-utilities stub uses. */
    public static void checkEnd(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    /** Fails when a call brought more data than its reader took. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
