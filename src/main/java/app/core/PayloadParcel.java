/*
 * Holds a flag, a name, a count, a byte payload, two string arrays, an enabled switch and a
 * millisecond timestamp, and writes them to a Parcel as numbered fields. CREATOR is the Parcelable
 * factory used to rebuild instances from a Parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadParcel extends BaseParcelable {
    public static final Parcelable.Creator<PayloadParcel> CREATOR = new IndexedCreator(24);

    public final boolean flag;
    public final String name;
    public final int count;
    public final byte[] payload;
    public final String[] firstList;
    public final String[] secondList;
    public final boolean enabled;
    public final long timestampMs;

    public PayloadParcel(boolean flag, String name, int count, byte[] payload, String[] firstList,
            String[] secondList, boolean enabled, long timestampMs) {
        this.flag = flag;
        this.name = name;
        this.count = count;
        this.payload = payload;
        this.firstList = firstList;
        this.secondList = secondList;
        this.enabled = enabled;
        this.timestampMs = timestampMs;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns a position that finishHeader needs to close the object, so every
        // field write must sit between the two calls.
        int beginObjectHeader = MetricFactory.beginHeader(parcel, 20293);
        // Field ids 1 to 8 identify each value to the reader, so they must stay stable and unique.
        MetricFactory.writeBoolean(parcel, 1, this.flag);
        MetricFactory.writeString(parcel, 2, this.name);
        MetricFactory.writeInt(parcel, 3, this.count);
        MetricFactory.writeByteArray(parcel, 4, this.payload);
        MetricFactory.writeStringArray(parcel, 5, this.firstList);
        MetricFactory.writeStringArray(parcel, 6, this.secondList);
        MetricFactory.writeBoolean(parcel, 7, this.enabled);
        MetricFactory.writeLong(parcel, 8, this.timestampMs);
        MetricFactory.finishHeader(parcel, beginObjectHeader);
    }
}
