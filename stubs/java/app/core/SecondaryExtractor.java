package app.core;

/** Stand-in for the second media extractor a factory offers; it reads nothing itself. */
public final class SecondaryExtractor implements MediaExtractor {
}
