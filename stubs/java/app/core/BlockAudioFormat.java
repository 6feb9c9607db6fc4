package app.core;

/**
 * Stand-in for the media library's WAV format header as a constant bitrate seek map reads it:
 * frames per second and bytes per block.
 */
public final class BlockAudioFormat {
    public final int frameRate;
    public final int blockSize;

    public BlockAudioFormat(int frameRate, int blockSize) {
        this.frameRate = frameRate;
        this.blockSize = blockSize;
    }
}
