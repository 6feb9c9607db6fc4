/*
 * Holds a mutable item list, the Executor2 sink it was built with, and a current Timeout.
 */
package app.core;

import java.util.ArrayList;

public final class ItemBucket {
    public final ArrayList items = new ArrayList<>();
    public final Executor2 sink;
    public Timeout current;

    public ItemBucket(Executor2 sink) {
        this.sink = sink;
    }
}
