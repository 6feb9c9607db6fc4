package app.core;

/** Stand-in for the ads SDK's event reporter: takes logged events and renders one as its URL text. */
public interface Poster {
    void enqueue(LoggedEvent event);

    String describe(LoggedEvent event);
}
