package app.core;

import android.os.Parcelable;

/** Stand-in for Play services' safe-parcelable base: a parcelable without file descriptors. */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
