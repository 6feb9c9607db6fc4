package app.core;

/** Stand-in for the library's configuration base that keeps three option values. */
public abstract class ConfigBase {
    public final Object first;
    public final Object second;
    public final Object third;

    public ConfigBase(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
