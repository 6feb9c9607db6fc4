package app.core;

import java.io.Closeable;

public abstract class CloseableBaseKey extends ContextElementBase implements Closeable {
    static {
        // Runs when this class is first loaded and checks ContextElementBase.KEY before any
        // subclass is used.
        Preconditions2.checkNotNull("baseKey", ContextElementBase.KEY);
    }
}
