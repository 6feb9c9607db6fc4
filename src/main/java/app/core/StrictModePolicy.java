package app.core;

/**
 * A fragment strict mode policy: which penalties apply. The default one has none.
 */
public final class StrictModePolicy {
    public boolean penaltyDeath;
    public boolean penaltyLog;
}
