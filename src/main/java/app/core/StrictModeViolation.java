package app.core;

/**
 * A fragment strict mode violation; thrown when the policy says PENALTY_DEATH.
 */
public class StrictModeViolation extends RuntimeException {
    public StrictModeViolation(String message) {
        super(message);
    }
}
