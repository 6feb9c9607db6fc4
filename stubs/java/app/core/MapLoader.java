package app.core;

import java.util.LinkedList;

/** Stand-in for the map SDK's deferred lifecycle helper: the delegate once made, the actions waiting for it, and the creation callback. */
public final class MapLoader {
    public MapHandle handle;
    public final LinkedList<PendingAction> pending = new LinkedList<>();
    public Object callback;
}
