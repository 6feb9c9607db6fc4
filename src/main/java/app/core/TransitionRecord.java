package app.core;

/**
 * A running fragment transition; complete() is called when it has ended.
 */
public interface TransitionRecord {
    void complete();
}
