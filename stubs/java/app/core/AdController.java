package app.core;

/** Stand-in for the ads SDK's ad controller: it holds the ad's state. */
public final class AdController {
    public Object state;
}
