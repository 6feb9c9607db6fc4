package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedCheckState extends SavedStateBase {
    public static final Parcelable.Creator<SavedCheckState> CREATOR =
            new SavedStateCreator(10);
    public boolean checked;

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeParcelable(this.superState, flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public SavedCheckState(final Parcel parcel, final ClassLoader loader) {
        super(parcel, loader);
        this.checked = parcel.readInt() == 1 ;
    }


    public SavedCheckState(final Parcelable superState) {
        super(superState);
    }
}
