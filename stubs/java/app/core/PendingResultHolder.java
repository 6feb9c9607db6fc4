package app.core;

/**
 * Stand-in for the library object that ResultHelper reads a pending result from (ResultHelper calls
 * it ResultHolder, a name the app's finder view models use for something else).
 */
public final class PendingResultHolder {
    public final PendingResult pending = new PendingResult();
}
