package app.core;

/** Stand-in for the ads SDK's holder of the current ad controller (null before a load). */
public final class AdStateHolder {
    public AdController controller;
}
