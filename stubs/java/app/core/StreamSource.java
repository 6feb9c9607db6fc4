package app.core;

/** Stand-in for the media library's DataSource as the ads SDK's video player makes it; the player reads no member here. */
public interface StreamSource {
}
