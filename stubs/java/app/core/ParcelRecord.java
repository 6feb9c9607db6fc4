package app.core;

import android.os.Parcel;

/** Stand-in for the saved-state parcel class of ParcelCreator type 0; nothing in this app writes one, so it reads no fields. */
public final class ParcelRecord {
    public ParcelRecord(Parcel in) {
    }
}
