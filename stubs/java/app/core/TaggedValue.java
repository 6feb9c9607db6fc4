package app.core;

/** Stand-in for the ads SDK's signal value with its source tag. */
public final class TaggedValue {
    public final Object value;
    public final int tag;

    public TaggedValue(Object value, int tag) {
        this.value = value;
        this.tag = tag;
    }
}
