package app.core;

/** Stand-in for the ads SDK's delegate told when a full-screen ad's overlay opens and closes. */
public interface ViewDelegate {
    void onOverlayOpened();

    void onOverlayClosed(int reason);
}
