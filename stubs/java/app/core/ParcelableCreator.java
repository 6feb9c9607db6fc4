package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Play Services' parcel creators merged into one class: kind names the parcelable it
 * reads. Reads the id/length/content layout SafeParcelWriter writes and skips unknown fields.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind != 17) {
            throw new IllegalArgumentException("Unknown parcelable kind " + kind);
        }
        int versionCode = 0;
        IBinder accessor = null;
        ConnectionStatus status = null;
        boolean allowPrompt = false;
        boolean saveDefault = false;
        in.readInt();
        int end = in.readInt() + in.dataPosition();
        while (in.dataPosition() < end) {
            int id = in.readInt();
            int next = in.readInt() + in.dataPosition();
            switch (id) {
                case 1:
                    versionCode = in.readInt();
                    break;
                case 2:
                    accessor = in.readStrongBinder();
                    break;
                case 3:
                    status = ConnectionStatus.CREATOR.createFromParcel(in);
                    break;
                case 4:
                    allowPrompt = in.readInt() != 0;
                    break;
                case 5:
                    saveDefault = in.readInt() != 0;
                    break;
                default:
                    break;
            }
            in.setDataPosition(next);
        }
        return new AccountAccessorParcel(versionCode, accessor, status, allowPrompt, saveDefault);
    }

    @Override
    public Object[] newArray(int size) {
        return new AccountAccessorParcel[size];
    }
}
