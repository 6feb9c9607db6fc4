package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Play Services' last-location request parcel: max age, granularity, bypass flag, impersonation and module id. */
public final class LocationRequestParams implements Parcelable {
    public final long maxUpdateAgeMillis;
    public final int granularity;
    public final boolean bypass;
    public final String moduleId;
    public final Object impersonation;

    public LocationRequestParams(long maxUpdateAgeMillis, int granularity, boolean bypass, String moduleId, Object impersonation) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.granularity = granularity;
        this.bypass = bypass;
        this.moduleId = moduleId;
        this.impersonation = impersonation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(maxUpdateAgeMillis);
        parcel.writeInt(granularity);
        parcel.writeInt(bypass ? 1 : 0);
        parcel.writeString(moduleId);
    }
}
