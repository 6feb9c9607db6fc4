/*
 * Parcelable value pairing an int code with a name. Equality needs both fields to match, while the
 * hash uses only the code, which stays consistent because equal labels share a code. It is written
 * as a header-framed block with the code in field 1 and the name in field 2.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class CodeLabel extends BaseParcelable {
    public static final Parcelable.Creator<CodeLabel> CREATOR = new ParcelCreator(13);
    public final int code;
    public final String name;

    public CodeLabel(int i, String str) {
        this.code = i;
        this.name = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CodeLabel)) {
            return false;
        }
        CodeLabel codeLabel = (CodeLabel) obj;
        return codeLabel.code == this.code && Preconditions2.areEqual(codeLabel.name, this.name);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Labels with the same code but different names share a hash and are told apart only by
        // equals.
        return this.code;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.code + ":" + this.name;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // finishHeader closes the block begun here once both fields are written.
        int beginHeader = SafeParcelWriter.beginHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.code);
        SafeParcelWriter.writeString(parcel, 2, this.name);
        SafeParcelWriter.finishHeader(parcel, beginHeader);
    }
}
