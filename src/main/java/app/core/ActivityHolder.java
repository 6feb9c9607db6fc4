package app.core;

/**
 * What a settings button acts on.
 */
public abstract class ActivityHolder {
}
