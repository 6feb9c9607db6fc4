package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play Services' SafeParcelWriter. An object and each of its fields are written as
 * id, byte length, content, so a reader can skip fields it does not know. Null values are left out. MetricFactory and
 * SharedUtils are the same writer under the names their parcelables use.
 */
public class SafeParcelWriter {
    protected SafeParcelWriter() {
    }

    /** Writes the id and a length slot; returns the slot's position for finishHeader. */
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(id);
        int position = parcel.dataPosition();
        parcel.writeInt(0);
        return position;
    }

    public static void finishHeader(Parcel parcel, int position) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(position);
        parcel.writeInt(end - position - 4);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        int position = beginHeader(parcel, id);
        parcel.writeInt(value);
        finishHeader(parcel, position);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int position = beginHeader(parcel, id);
            parcel.writeString(value);
            finishHeader(parcel, position);
        }
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        if (value != null) {
            int position = beginHeader(parcel, id);
            parcel.writeStrongBinder(value);
            finishHeader(parcel, position);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int position = beginHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            finishHeader(parcel, position);
        }
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        int position = beginHeader(parcel, id);
        parcel.writeLong(value);
        finishHeader(parcel, position);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value != null) {
            int position = beginHeader(parcel, id);
            parcel.writeByteArray(value);
            finishHeader(parcel, position);
        }
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        if (value != null) {
            int position = beginHeader(parcel, id);
            parcel.writeStringArray(value);
            finishHeader(parcel, position);
        }
    }

    public static void writeBundle(Parcel parcel, int id, android.os.Bundle value) {
        if (value != null) {
            int position = beginHeader(parcel, id);
            parcel.writeBundle(value);
            finishHeader(parcel, position);
        }
    }
}
