package app.core;

/** Stand-in for the ads SDK's ad event data (name and values) handed to ad listeners. */
public final class AdEventData {
    public final String name;

    public AdEventData(String name) {
        this.name = name;
    }
}
