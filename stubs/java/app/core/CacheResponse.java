package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the ads SDK's answer parcel of its cache service; an empty one means nothing was cached. */
public final class CacheResponse implements Parcelable {
    public static final Parcelable.Creator<CacheResponse> CREATOR = new Parcelable.Creator<CacheResponse>() {
        @Override
        public CacheResponse createFromParcel(Parcel in) {
            return new CacheResponse();
        }

        @Override
        public CacheResponse[] newArray(int size) {
            return new CacheResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
