package app.core;

import android.os.Parcelable;

/**
 * Stand-in for the media library's ID3 frame base: a parcelable metadata entry with its frame id.
 */
public abstract class MetadataFrame implements Parcelable {
    public final String id;

    public MetadataFrame(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
