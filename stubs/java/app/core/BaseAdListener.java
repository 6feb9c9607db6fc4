package app.core;

/** Stand-in for the ads SDK's base ad listener type. */
public interface BaseAdListener {
}
