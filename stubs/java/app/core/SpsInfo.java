package app.core;

/**
 * Stand-in for the SPS details an AVC decoder configuration keeps: profile and level (also as
 * the indicators of the codec string), picture size, crop and pixel aspect ratio.
 */
public final class SpsInfo {
    public final int profile;
    public final int level;
    public final int width;
    public final int height;
    public final int cropLeft;
    public final float pixelAspectRatio;
    public final int profileIndicator;
    public final int constraintBits;
    public final int levelIndicator;

    public SpsInfo(SpsData sps) {
        this.profile = sps.profileIdc;
        this.level = sps.levelIdc;
        this.width = sps.width;
        this.height = sps.height;
        this.cropLeft = sps.cropLeft;
        this.pixelAspectRatio = sps.pixelWidthHeightRatio;
        this.profileIndicator = sps.profileIdc;
        this.constraintBits = sps.constraintFlags;
        this.levelIndicator = sps.levelIdc;
    }
}
