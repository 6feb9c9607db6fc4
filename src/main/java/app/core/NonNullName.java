package app.core;

/**
 * Name of a payload encoding ("proto", "json"): datatransport's Encoding.
 */
public final class NonNullName {
    public final String name;

    public NonNullName(String string) {
        Preconditions2.checkNotNull("name", string);
        this.name = string;
    }

    /** Encodings are compared by name, so a newly made "proto" equals the stored one. */
    @Override
    public final boolean equals(Object o) {
        return o instanceof NonNullName && this.name.equals(((NonNullName) o).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
