package app.core;

/** Stand-in for the first media extractor a factory offers; it reads nothing itself. */
public final class PrimaryExtractor implements MediaExtractor {
}
