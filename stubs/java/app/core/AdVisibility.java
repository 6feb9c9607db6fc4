package app.core;

/** Stand-in for the ads SDK's visibility settings of an attached ad view; the view's client keeps them. */
public class AdVisibility {
}
