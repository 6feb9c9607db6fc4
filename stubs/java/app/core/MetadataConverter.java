package app.core;

/**
 * Stand-in for the media library's FLAC seek converter: seeks by the sample number of a time.
 */
public final class MetadataConverter extends SeekConverter {
    public final StreamMetadata metadata;

    public MetadataConverter(int kind, StreamMetadata metadata) {
        super(kind);
        this.metadata = metadata;
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        return metadata.getSampleNumber(timeUs);
    }
}
