package app.core;

/** Stand-in for the library's options triple that DefaultOptions is built from. */
public final class OptionsHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public OptionsHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
