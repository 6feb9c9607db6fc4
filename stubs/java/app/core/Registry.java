package app.core;

/** Stand-in for the ads SDK's registry of an ad view's handlers; the controller hands it to the view's client. */
public class Registry {
}
