package app.core;

import com.google.android.gms.ads.internal.client.zzs;

/** Stand-in for the ads SDK's receiver of ad metadata. */
public interface MetadataListener {
    void forwardMetadata(zzs metadata);
}
