package app.core;

/** Stand-in for the ads SDK's receiver of load and impression events. */
public interface AdLoadListener {
    void forwardLoaded();

    void forwardImpression();
}
