package app.core;

/** Stand-in for the media library's extractor type; no member is called here. */
public interface MediaExtractor {
}
