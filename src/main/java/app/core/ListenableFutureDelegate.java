package app.core;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The app.core name of Guava's ListenableFuture, kept because the bundled code declares it.
 */
public interface ListenableFutureDelegate extends ListenableFuture {
}
