package app.core;

/** Stand-in for the media library's DataSource.Factory as the ads SDK's video player uses it: makes a new source. */
public interface StreamSourceFactory {
    StreamSource create();
}
