package app.core;

/** Stand-in for appcompat's AppCompatCallback: told when a support action mode has finished. */
public interface CompatCallback {
    void onActionModeFinished();
}
