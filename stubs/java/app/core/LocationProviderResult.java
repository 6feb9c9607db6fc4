package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play Services' fused-location result parcel: the status of a location call. */
public final class LocationProviderResult implements Parcelable {
    public static final Parcelable.Creator<LocationProviderResult> CREATOR = new Parcelable.Creator<LocationProviderResult>() {
        @Override
        public LocationProviderResult createFromParcel(Parcel in) {
            return new LocationProviderResult(Status.CREATOR.createFromParcel(in));
        }

        @Override
        public LocationProviderResult[] newArray(int size) {
            return new LocationProviderResult[size];
        }
    };

    public final Status status;

    public LocationProviderResult(Status status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        status.writeToParcel(parcel, flags);
    }
}
