package app.core;

/** Stand-in for the ads SDK's ad listener of overlay and impression events. */
public interface Listener2 {
    void notifyListener();

    void onAdLeftApplication();

    void onAdImpression();
}
