package app.core;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play Services' parcel helpers. A parcelable value goes as a presence flag (1 or 0)
 * then its fields; a callback or remote object goes as a strong binder (null allowed).
 */
public final class ParcelUtils2 {
    private ParcelUtils2() {
    }

    /** A value (Parcelable) or a callback (IInterface); null is sent as a null binder. */
    public static void writeParcelable(Parcel parcel, Object value) {
        if (value == null || value instanceof IInterface) {
            writeStrongInterface(parcel, (IInterface) value);
        } else {
            writeInput(parcel, (Parcelable) value);
        }
    }

    public static void writeInput(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeValue(Parcel parcel, Parcelable value) {
        writeInput(parcel, value);
    }

    public static void writeBundle(Parcel parcel, Bundle bundle) {
        writeInput(parcel, bundle);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeCallback(Parcel parcel, IInterface callback) {
        writeStrongInterface(parcel, callback);
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static Object readTyped(Parcel parcel, Parcelable.Creator creator) {
        return readParcelable(parcel, creator);
    }

    /** A call's arguments must all have been read. */
    public static void finishParcel(Parcel parcel) {
        final int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
