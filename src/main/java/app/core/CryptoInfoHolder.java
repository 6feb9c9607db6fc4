/*
 * Pairs a reusable MediaCodec.CryptoInfo with the flags, size, offset and presentation time of one
 * buffer.
 */
package app.core;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int flags;
    public int bufferSize;
    public int bufferOffset;
    public long presentationTime;
}
