package app.core;

/** Stand-in for the ads SDK's gmsg handler of an ad view's interactions; the controller hands it to the view's client. */
public interface InteractionHandler {
}
