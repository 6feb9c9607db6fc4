package app.core;

/**
 * Stand-in for the media library's ExtractorOutput: gives the output of each track by id and
 * type (2 video, 3 text).
 */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
