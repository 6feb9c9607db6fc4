package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the ads SDK's versioned request parcel of the GASS service. */
public final class RequestParcel implements Parcelable {
    public final int version;
    public final byte[] payload;

    public RequestParcel(int version, byte[] payload) {
        this.version = version;
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(version);
        out.writeByteArray(payload);
    }

    public static final Parcelable.Creator<RequestParcel> CREATOR = new Parcelable.Creator<RequestParcel>() {
        @Override
        public RequestParcel createFromParcel(Parcel in) {
            return new RequestParcel(in.readInt(), in.createByteArray());
        }

        @Override
        public RequestParcel[] newArray(int size) {
            return new RequestParcel[size];
        }
    };
}
