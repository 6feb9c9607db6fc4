/*
 * Tracks NAL unit state across payload chunks and samples. scanPayload finds the header byte,
 * which may arrive in a later chunk, and sets isKeyFrame from it. onSample writes metadata for
 * qualifying samples, using the time since the last recorded timestamp. Callers set nalType,
 * sawIdr, awaitingStart and frameTimestamp directly.
 */
package app.core;

public final class NalUnitParser {
  public final SampleSink sink;

  public int nalType;

  public boolean sawIdr;
  public boolean awaitingStart;
  public boolean isKeyFrame;
  public int offset;

  public long frameTimestamp;
  public long lastTimestamp;

  public NalUnitParser(SampleSink sampleQueue) {
    this.sink = sampleQueue;
  }

  public final void scanPayload(byte[] payload, int start, int end) {
    if (awaitingStart) {
      // offset counts bytes seen in earlier chunks, so the header is one byte past the unit start.
      // With start 0 and offset 0 it is payload[1]. If a first chunk spans start 0 to end 1,
      // offset becomes 1, and the next chunk reads payload[start].
      int headerOffset = start + 1 - offset;
      if (headerOffset < end) {
        int read = payload[headerOffset] & 0xFF;
        // The top two bits of the header byte are zero for a key frame.
        int nalUnitGroup = (read & 0xC0) >> 6;
        this.isKeyFrame = nalUnitGroup == 0;
        awaitingStart = false;
        return;
      }
      offset = (end - start) + offset;
    }
  }

  public final void onSample(int sampleSize, long presentationTimeUs, boolean isSampleKeyframe) {
    if (nalType == 182 && isSampleKeyframe && sawIdr) {
      long frameTimestamp = this.frameTimestamp;
      // The timestamp is unset while it holds this value.
      if (frameTimestamp != -9223372036854775807L) {
        // The cast to int truncates deltas outside int range.
        long timeDelta = presentationTimeUs - lastTimestamp;
        boolean isKeyFrame = this.isKeyFrame;
        sink.writeMetadata(
            frameTimestamp,
            isKeyFrame ? 1 : 0,
            (int) timeDelta,
            sampleSize,
            null);
      }
    }
    // Samples of type 179 leave lastTimestamp unchanged, so the next delta reaches back to the
    // last other sample.
    if (nalType != 179) {
      lastTimestamp = presentationTimeUs;
    }
  }

}
