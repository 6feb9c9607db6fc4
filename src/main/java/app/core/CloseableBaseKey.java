package app.core;

import java.io.Closeable;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class CloseableBaseKey extends CoroutineDispatcher implements Closeable {
    static {
        // Runs when this class is first loaded and checks CoroutineDispatcher.Key before any
        // subclass is used.
        Preconditions2.checkNotNull("baseKey", CoroutineDispatcher.Key);
    }
}
