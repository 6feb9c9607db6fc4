package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the parcel creators of the media library's metadata frames, one class for all
 * frame kinds; kind 12 reads a FreeformFrame.
 */
public final class FrameCreator implements Parcelable.Creator {
    public final int kind;

    public FrameCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 12) {
            return new FreeformFrame(in);
        }
        throw new IllegalStateException("No metadata frame of kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 12) {
            return new FreeformFrame[size];
        }
        throw new IllegalStateException("No metadata frame of kind " + kind);
    }
}
