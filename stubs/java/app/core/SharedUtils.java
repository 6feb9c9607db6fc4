package app.core;

import android.os.Bundle;
import android.os.Parcel;

/** Stand-in for Play services' safe-parcel writer under its other name; the format is MetricFactory's. */
public final class SharedUtils {
    public static int beginObjectHeader(Parcel out, int id) {
        return MetricFactory.beginHeader(out, id);
    }

    public static void finishObjectHeader(Parcel out, int start) {
        MetricFactory.finishHeader(out, start);
    }

    public static void writeString(Parcel out, int id, String value) {
        MetricFactory.writeString(out, id, value);
    }

    public static void writeInt(Parcel out, int id, int value) {
        MetricFactory.writeInt(out, id, value);
    }

    public static void writeBoolean(Parcel out, int id, boolean value) {
        MetricFactory.writeBoolean(out, id, value);
    }

    public static void writeByteArray(Parcel out, int id, byte[] value) {
        MetricFactory.writeByteArray(out, id, value);
    }

    public static void writeBundle(Parcel out, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = MetricFactory.beginHeader(out, id);
        out.writeBundle(value);
        MetricFactory.finishHeader(out, start);
    }
}
