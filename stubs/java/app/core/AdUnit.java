package app.core;

/** Stand-in for the ads library's ad unit entry: the unit id of one ad network. */
public final class AdUnit {
    public final String id;

    public AdUnit(String id) {
        this.id = id;
    }
}
