package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a Play Services request parcel sent to a service; it carries no fields here. */
public final class ParcelRequest implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
