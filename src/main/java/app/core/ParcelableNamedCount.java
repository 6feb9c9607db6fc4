/*
 * Carries a name and a count across a Parcel. writeToParcel writes the string and then the int,
 * and the Parcel constructor reads them back in that same order, so the two must change together.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableNamedCount implements Parcelable {
    public static final Parcelable.Creator<ParcelableNamedCount> CREATOR = new ParcelCreator(2);

    public final String name;
    public final int count;

    public ParcelableNamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeInt(this.count);
    }

    public ParcelableNamedCount(Parcel in) {
        this.name = in.readString();
        this.count = in.readInt();
    }
}
