package app.core;

/** Stand-in for the media library's codec description; only the name is read. */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
