package app.core;

/**
 * The value a cancelled future holds.
 */
public final class CancellationState {
    public final boolean interrupted;

    public CancellationState(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
