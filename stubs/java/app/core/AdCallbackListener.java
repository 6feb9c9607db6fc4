package app.core;

/** Stand-in for the ads SDK's listener of ad callbacks, registered with the executor it runs on. */
public interface AdCallbackListener {
}
