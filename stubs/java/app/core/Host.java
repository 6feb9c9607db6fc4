package app.core;

/** Stand-in for the ads SDK's video player as its callbacks read it: its listener and whether a frame was shown. */
public class Host {
    public PlayerListener listener;
    public boolean firstFrameShown;
}
