package app.core;

import java.util.List;

/** Stand-in for the ads SDK's result callback of an initialization: the raw list of adapter statuses. */
public interface StatusListCallback {
    void onResult(List statuses);
}
