package app.core;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play services' parcel writer under its other name; same format as ParcelUtils. */
public final class ParcelHelper {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        ParcelUtils.writeParcelable(parcel, value);
    }

    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return ParcelUtils.readParcelable(parcel, creator);
    }

    /** A remote object goes as its binder. */
    public static void writeParcelableValue(Parcel parcel, IInterface value) {
        ParcelUtils.writeBinder(parcel, value);
    }
}
