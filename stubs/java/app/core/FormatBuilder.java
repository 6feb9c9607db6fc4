package app.core;

import java.util.List;

/**
 * Stand-in for the media library's Format.Builder: the fields a track's format is built from.
 */
public final class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public String codecs;
    public int width = -1;
    public int height = -1;
    public float pixelWidthHeightRatio = 1.0f;
    public List initializationData;
}
