/*
 * Value object carried in a Parcel. writeToParcel lays out its seven fields under ids 1 to 7
 * inside an object header. CREATOR, an IndexedCreator built with 3, is the Parcelable.Creator that
 * builds instances from a parcel.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableData extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableData> CREATOR = new IndexedCreator(3);
    public final int count;
    public final String title;
    public final String label;
    public final boolean enabled;
    public final Bundle extras;
    public final String description;
    public final byte[] payload;

    public ParcelableData(String title, int count, Bundle extras, byte[] payload, boolean enabled, String label, String description) {
        this.title = title;
        this.count = count;
        this.extras = extras;
        this.payload = payload;
        this.enabled = enabled;
        this.label = label;
        this.description = description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be passed to finishObjectHeader after the last field to
        // close the header. Each field's id tags it in the parcel, so changing an id changes the
        // layout that readers see.
        int headerStart = SharedUtils.beginObjectHeader(parcel, 20293);
        SharedUtils.writeString(parcel, 1, this.title);
        SharedUtils.writeInt(parcel, 2, this.count);
        SharedUtils.writeBundle(parcel, 3, this.extras);
        SharedUtils.writeByteArray(parcel, 4, this.payload);
        SharedUtils.writeBoolean(parcel, 5, this.enabled);
        SharedUtils.writeString(parcel, 6, this.label);
        SharedUtils.writeString(parcel, 7, this.description);
        SharedUtils.finishObjectHeader(parcel, headerStart);
    }
}
