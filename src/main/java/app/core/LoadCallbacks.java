/*
 * Callback pair reporting whether something became available or unavailable.
 */
package app.core;

public interface LoadCallbacks {
    public void onAvailable();

    public void onUnavailable();
}
