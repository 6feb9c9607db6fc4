package app.core;

/** Stand-in for the ads SDK's remote switch of a consent-dependent feature. */
public interface ConsentController {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
