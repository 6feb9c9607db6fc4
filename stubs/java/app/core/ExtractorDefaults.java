package app.core;

/** Stand-in for the media library's default extractor flags (none set). */
public final class ExtractorDefaults {
    public static final int FLAGS = 0;

    private ExtractorDefaults() {
    }
}
