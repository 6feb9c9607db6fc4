/*
 * Maps between playback time and byte position for audio stored as equal-size blocks after a known
 * data start. The constructor derives the block count and duration from the byte range, and
 * getSeekPoints inverts the index-to-time formula to turn a time back into a block-aligned byte
 * offset.
 */
package app.core;

public final class ConstantBitrateSeekMap implements SeekMap {
   public final int bitrate;
   public final long blockCount;
   public final long dataStart;
   public final long durationUs;
   public final BlockAudioFormat header;

   public ConstantBitrateSeekMap(BlockAudioFormat header, int bitrate, long dataStart, long dataEnd) {
      this.header = header;
      this.bitrate = bitrate;
      this.dataStart = dataStart;
      // Integer division drops a trailing partial block; for example dataStart 44, dataEnd 1068
      // and blockSize 256 give (1068 - 44) / 256 = 4 blocks.
      this.blockCount = (dataEnd - dataStart) / header.blockSize;
      this.durationUs = this.blockIndexToTimeUs(this.blockCount);
   }

   public final long blockIndexToTimeUs(long j) {
      // Time is index × bitrate × 1,000,000 / frameRate; for example index 3, bitrate 1024 and
      // frameRate 48000 give 3072 × 1,000,000 / 48000 = 64000 µs.
      return LimitConstants.scaleLargeTimestamp(j * this.bitrate, 1000000L, this.header.frameRate);
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }

   @Override
   public final SeekPoints getSeekPoints(long timeUs) {
      BlockAudioFormat header = this.header;
      // This inverts blockIndexToTimeUs and truncates, so the result is the block starting at or
      // before timeUs.
      long targetIndex = header.frameRate * timeUs / (this.bitrate * 1000000L);
      long blockCount = this.blockCount;
      // Clamps the index to 0..blockCount-1, so times past the end seek to the last block and
      // negative times seek to the first.
      long blockIndex = Math.max(0L, Math.min(targetIndex, blockCount - 1L));
      long blockOffset = header.blockSize * blockIndex;
      long dataStart = this.dataStart;
      long seekTimeUs = this.blockIndexToTimeUs(blockIndex);
      SeekPoint seekPoint = new SeekPoint(seekTimeUs, blockOffset + dataStart);
      // A second, later point is returned only when the target lies strictly after the chosen
      // block's start and a next block exists.
      if (seekTimeUs < timeUs && blockIndex != blockCount - 1L) {
         long nextIndex = blockIndex + 1L;
         long nextPosition = header.blockSize * nextIndex + dataStart;
         long nextTimeUs = this.blockIndexToTimeUs(nextIndex);
         SeekPoint nextPoint = new SeekPoint(nextTimeUs, nextPosition);
         return new SeekPoints(seekPoint, nextPoint);
      } else {
         return new SeekPoints(seekPoint, seekPoint);
      }
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }
}
