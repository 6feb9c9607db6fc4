package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the ads SDK's parcel of a loaded bidding banner: its size. */
public final class BannerAdParcel implements Parcelable {
    public final int width;
    public final int height;

    public BannerAdParcel(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(width);
        out.writeInt(height);
    }

    public static final Parcelable.Creator<BannerAdParcel> CREATOR = new Parcelable.Creator<BannerAdParcel>() {
        @Override
        public BannerAdParcel createFromParcel(Parcel in) {
            return new BannerAdParcel(in.readInt(), in.readInt());
        }

        @Override
        public BannerAdParcel[] newArray(int size) {
            return new BannerAdParcel[size];
        }
    };
}
