/*
 * Holds a free-form metadata frame of three strings: domain, description and value. It always
 * passes the fixed id "----" to MetadataFrame and can be written to or rebuilt from a Parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class FreeformFrame extends MetadataFrame {
	public final String value;
	public final String domain;
	public final String description;
	/**
	 * Parcel creator that delegates to FrameCreator, selected by the code 12.
	 */
	public static final Parcelable.Creator<FreeformFrame> CREATOR = new FrameCreator(12);

	/**
	 * Two frames are equal only when their classes match exactly and all three strings match under
	 * LimitConstants.areEqual, so a subclass instance never equals a FreeformFrame.
	 */
	@Override
	public final boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(o != null && FreeformFrame.class == o.getClass()) {
			FreeformFrame other = (FreeformFrame)o;
			return LimitConstants.areEqual(this.description, other.description) && LimitConstants.areEqual(this.domain, other.domain) && LimitConstants.areEqual(this.value, other.value);
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		int code = this.domain != null ? this.domain.hashCode() : 0;
		// 527 is 17 * 31, so with all three fields null the hash is 527, then 16337, then 506447.
		int result = 527 + code;
		code = this.description != null ? this.description.hashCode() : 0;
		result = 31 * result + code;
		code = this.value != null ? this.value.hashCode() : 0;
		return 31 * result + code;
	}

	@Override
	public final String toString() {
		// The value string is left out of this text.
		return id + ": domain=" + this.domain + ", description=" + this.description;
	}

	/**
	 * Fields are written as domain, description, value, and the Parcel constructor must read them
	 * back in exactly that order.
	 */
	@Override
	public final void writeToParcel(Parcel out, int flags) {
		out.writeString(this.domain);
		out.writeString(this.description);
		out.writeString(this.value);
	}

	public FreeformFrame(String domain, String description, String value) {
		super("----");
		this.domain = domain;
		this.description = description;
		this.value = value;
	}

	public FreeformFrame(Parcel in) {
		super("----");
		// Reads the three strings in the order writeToParcel wrote them.
		String domain = in.readString();
		int limit = LimitConstants.LIMIT;
		this.domain = domain;
		this.description = in.readString();
		this.value = in.readString();
	}
}
