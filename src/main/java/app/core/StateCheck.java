/*
 * Declares a single boolean check, isDone, for implementers to answer.
 */
package app.core;

public interface StateCheck {
    boolean isDone();
}
