package app.core;

/**
 * Stand-in for the media library's SpsData: what an H.264 sequence parameter set says about the
 * picture.
 */
public final class SpsData {
    public int profileIdc;
    public int constraintFlags;
    public int levelIdc;
    public int seqParameterSetId;
    public int width;
    public int height;
    // Left edge of the picture after cropping, in pixels.
    public int cropLeft;
    public float pixelWidthHeightRatio = 1.0f;
}
