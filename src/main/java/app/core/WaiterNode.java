/*
 * Waiter list node: the no-argument constructor records the current thread through ATOMIC_HELPER,
 * while the int constructor used by SENTINEL leaves the waiter unset.
 */
package app.core;

public final class WaiterNode {
    // Node created without registering the current thread
    public static final WaiterNode SENTINEL = new WaiterNode(0);

    public volatile Thread waiter;
    public volatile WaiterNode next;

    public WaiterNode() {
        AbstractFutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    public WaiterNode(int marker) {
    }
}
