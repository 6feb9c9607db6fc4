package app.core;

/** Stand-in for the ads SDK's ad listener that can hand its events to another one. */
public interface DelegatingAdListener {
    void setDelegate(DelegatingAdListener listener);
}
