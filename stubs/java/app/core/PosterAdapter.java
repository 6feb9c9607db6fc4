package app.core;

/** Stand-in for the ads SDK's adapter that hands events to an event reporter. */
public final class PosterAdapter {
    public final Poster poster;

    public PosterAdapter(Poster poster) {
        this.poster = poster;
    }
}
