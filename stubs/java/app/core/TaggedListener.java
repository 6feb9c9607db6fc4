package app.core;

/** Stand-in for a bundled listener that carries a tag. */
public interface TaggedListener {
    String getTag();

    void setTag(String tag);
}
