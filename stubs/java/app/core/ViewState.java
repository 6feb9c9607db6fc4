package app.core;

/** Stand-in for the ads SDK's view-state monitor of an ad view; the controller only keeps it. */
public class ViewState {
}
