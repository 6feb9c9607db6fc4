package app.core;

/**
 * Background task that clears the host's cached result.
 */
public final class ClearTask extends HostTask {
    public ClearTask(TaskHost host) {
        super(host);
    }

    /**
     * Runs off the main thread and always returns null.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        owner.cachedResult = null;
        return null;
    }
}
