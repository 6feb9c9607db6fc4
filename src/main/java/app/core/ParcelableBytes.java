/*
 * Parcelable holder for a version number and a message payload, held either as raw bytes or as a
 * GeneratedMessageBase. The constructor calls checkRepresentation, which throws unless exactly one
 * of the two is set. writeToParcel writes the version as field 1 and the payload bytes as field 2.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBytes extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableBytes> CREATOR = new IndexedCreator(17);

    public final int version;

    public byte[] bytes;

    public GeneratedMessageBase message;

    public ParcelableBytes(int version, byte[] bytes) {
        this.version = version;
        this.message = null;
        this.bytes = bytes;
        checkRepresentation();
    }

    public final void checkRepresentation() {
        GeneratedMessageBase current = this.message;
        byte[] data = this.bytes;
        // The four branches cover every null combination of message and bytes, so the final throw
        // cannot be reached; the two throws name whether both or neither were set.
        if (current == null && data != null) {
            return;
        }
        if (current != null && data == null) {
            return;
        }
        if (current != null && data != null) {
            throw new IllegalStateException("Invalid internal representation - full");
        }
        if (current == null && data == null) {
            throw new IllegalStateException("Invalid internal representation - empty");
        }
        throw new IllegalStateException("Impossible");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int startPos = MetricFactory.beginHeader(out, 20293);
        MetricFactory.writeInt(out, 1, this.version);
        byte[] data = this.bytes;
        // With no raw bytes, the message is serialized here, so both forms end up in the same
        // field 2.
        if (data == null) {
            data = this.message.toByteArray();
        }
        MetricFactory.writeByteArray(out, 2, data);
        MetricFactory.finishHeader(out, startPos);
    }
}
