package app.core;

import android.net.Uri;

import java.util.Map;

/** Stand-in for the media library's extractors factory: the extractors to try for a stream. */
public interface ExtractorFactory {
    MediaExtractor[] createExtractors(Uri uri, Map responseHeaders);
}
