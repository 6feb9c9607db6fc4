package app.core;

import android.media.MediaCodec;

/**
 * Stand-in for the media library's queued codec input: which buffer, how much, when and how
 * it is encrypted.
 */
public final class QueueMessage {
    public int index;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
