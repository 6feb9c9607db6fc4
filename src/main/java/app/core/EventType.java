package app.core;

/**
 * What happened to an ad or a request, as counted and reported.
 */
public enum EventType {
    REQUESTED, LOADED, FAILED, OPENED, CLOSED, CLICKED, IMPRESSION
}
