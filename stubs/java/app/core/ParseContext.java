package app.core;

/** Stand-in for the ads SDK's mediation adapter context: the adapter's name for messages. */
public final class ParseContext {
    public final String name;
    // The ad listener proxy that the adapter's callbacks report to.
    public Object adProxy;

    public ParseContext(String name) {
        this.name = name;
    }
}
