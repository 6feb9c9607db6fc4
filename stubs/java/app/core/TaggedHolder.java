package app.core;

/** Stand-in for the ads SDK's merged holder: the tag says what it holds (0 a context, 1 a set, 2 a remote config). */
public final class TaggedHolder {
    public final int tag;
    public final Object value;

    public TaggedHolder(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
