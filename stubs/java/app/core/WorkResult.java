package app.core;

/**
 * Stand-in for WorkManager's ListenableWorker.Result as the bundled copy's result classes extend
 * it; the library keeps that class's constructor package-private.
 */
public abstract class WorkResult {
}
