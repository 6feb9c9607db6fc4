/*
 * Holds two ints and a flag and writes them to an Android Parcel as three ints, the flag as 1 or
 * 0; the Parcel constructor reads them back in that same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState implements Parcelable {

	public int firstValue, secondValue;
	public boolean enabled;

	public ParcelableState() {

	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel out, final int flags) {
		out.writeInt(firstValue);
		out.writeInt(secondValue);
		out.writeInt(enabled ? 1 : 0);
	}

	public static final Creator<ParcelableState> CREATOR = new ParcelCreator(4);

	public ParcelableState(final Parcel parcel) {
		firstValue = parcel.readInt();
		secondValue = parcel.readInt();
		// Any stored value other than 1 reads back as false.
		enabled = parcel.readInt() == 1;
	}

	public ParcelableState(final ParcelableState other) {
		firstValue = other.firstValue;
		secondValue = other.secondValue;
		enabled = other.enabled;
	}

}
