package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the ads SDK's request parcel to its cache service; it carries no field here. */
public final class CacheRequest implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
