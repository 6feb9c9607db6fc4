package app.core;

import android.os.Parcel;

/** Stand-in for the saved-state parcel class of ParcelCreator type 1; nothing in this app writes one, so it reads no fields. */
public final class ParcelSnapshot {
    public ParcelSnapshot(Parcel in) {
    }
}
