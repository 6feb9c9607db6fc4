package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the ads SDK's safe-parcel creators, one kind per parcelable (3 ParcelableData, 7 RewardBalance,
 * 17 ParcelableBytes, 24 PayloadParcel): reads back the object SafeParcelWriter writes (id, length,
 * content for the object and for each field), by field id; unknown ids are skipped.
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        in.readInt(); // the object's id
        int length = in.readInt();
        int end = in.dataPosition() + length;
        Object[] fields = new Object[9];
        while (in.dataPosition() < end) {
            int id = in.readInt();
            int fieldEnd = in.readInt() + in.dataPosition();
            Object value = read(in, id);
            in.setDataPosition(fieldEnd);
            if (id < fields.length) {
                fields[id] = value;
            }
        }
        in.setDataPosition(end);
        switch (kind) {
            case 3:
                return new ParcelableData((String) fields[1], fields[2] == null ? 0 : (Integer) fields[2],
                        (android.os.Bundle) fields[3], (byte[]) fields[4], Boolean.TRUE.equals(fields[5]),
                        (String) fields[6], (String) fields[7]);
            case 7:
                return new RewardBalance((String) fields[2], fields[3] == null ? 0 : (Integer) fields[3]);
            case 17:
                return new ParcelableBytes(fields[1] == null ? 0 : (Integer) fields[1], (byte[]) fields[2]);
            default:
                return new PayloadParcel(Boolean.TRUE.equals(fields[1]), (String) fields[2],
                        fields[3] == null ? 0 : (Integer) fields[3], (byte[]) fields[4], (String[]) fields[5],
                        (String[]) fields[6], Boolean.TRUE.equals(fields[7]), fields[8] == null ? 0L : (Long) fields[8]);
        }
    }

    /** The value of one field; its type follows from the parcelable's field ids. */
    private Object read(Parcel in, int id) {
        switch (kind) {
            case 3:
                switch (id) {
                    case 1:
                    case 6:
                    case 7:
                        return in.readString();
                    case 3:
                        return in.readBundle(IndexedCreator.class.getClassLoader());
                    case 4:
                        return in.createByteArray();
                    case 5:
                        return in.readInt() != 0;
                    default:
                        return in.readInt();
                }
            case 7:
                return id == 2 ? in.readString() : (Object) in.readInt();
            case 17:
                return id == 2 ? in.createByteArray() : (Object) in.readInt();
            default:
                switch (id) {
                    case 1:
                    case 7:
                        return in.readInt() != 0;
                    case 2:
                        return in.readString();
                    case 4:
                        return in.createByteArray();
                    case 5:
                    case 6:
                        return in.createStringArray();
                    case 8:
                        return in.readLong();
                    default:
                        return in.readInt();
                }
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new ParcelableData[size];
            case 7:
                return new RewardBalance[size];
            case 17:
                return new ParcelableBytes[size];
            default:
                return new PayloadParcel[size];
        }
    }
}
