package app.core;

import android.os.Parcel;

/** Stand-in for the saved-state parcel class of ParcelCreator type 3; nothing in this app writes one, so it reads no fields. */
public final class SavedRoute {
    public SavedRoute(Parcel in) {
    }
}
