package app.core;

/** Stand-in for the ads SDK's cache of ad responses; the controller hands it to the view's client. */
public class ResponseCache {
}
