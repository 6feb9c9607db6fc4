package app.core;

/** Told when the store has answered (the purchases are known) or that there is no billing. */
public interface BillingListener {
    void onResult(LoaderResult result);
}
