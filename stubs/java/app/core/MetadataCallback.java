package app.core;

import com.google.android.gms.ads.internal.client.zzs;

/** Stand-in for the ads SDK's listener call that hands on new ad metadata. */
public final class MetadataCallback implements ResultCallback4 {
    public final zzs metadata;
    public final int kind;

    public MetadataCallback(zzs metadata, int kind) {
        this.metadata = metadata;
        this.kind = kind;
    }

    @Override
    public void onResult(Object listener) {
        ((MetadataListener) listener).forwardMetadata(metadata);
    }
}
