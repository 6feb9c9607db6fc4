/*
 * Saved view state that adds a checked flag to the superclass state when written to or read from a
 * Parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SavedCheckState extends AbsSavedState {
    public static final Parcelable.Creator<SavedCheckState> CREATOR =
            new SavedStateCreator(10);
    public boolean checked;

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // Writes the super state first and then the flag as 1 or 0; the reading constructor must
        // consume them in that order.
        parcel.writeParcelable(getSuperState(), flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public SavedCheckState(final Parcel parcel, final ClassLoader loader) {
        super(parcel, loader);
        // Any value other than 1 reads as unchecked.
        this.checked = parcel.readInt() == 1 ;
    }


    public SavedCheckState(final Parcelable superState) {
        super(superState);
    }
}
