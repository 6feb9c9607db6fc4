package app.core;

/** Stand-in for arch-core SafeIterableMap.SupportRemove: told before a node leaves the list. */
public abstract class NodeRemovalListener {
    public abstract void onNodeRemoved(ListNode node);
}
