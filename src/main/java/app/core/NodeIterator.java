/*
 * Walks a NodeList from head to tail and, as a NodeRemovalListener, keeps its position usable when
 * the current node is removed.
 */
package app.core;

import java.util.Iterator;

/** Implementation of Iterator for nodes in linked list. */
public final class NodeIterator extends NodeRemovalListener implements Iterator {
    public final NodeList list;
    public ListNode pointer;
    // true while positioned before the first node
    public boolean first = true;

    public NodeIterator(final NodeList list) {
        this.list = list;
    }

    @Override
    public final void onNodeRemoved(final ListNode node) {
        // Steps back to the previous node so the next call to next() continues from there; with no
        // previous node the iterator resets and restarts from head.
        if (node == pointer) {
            pointer = pointer.previous;
            first = pointer == null;
        }
    }

    @Override
    public final boolean hasNext() {
        if (first) {
            return list.head != null;
        }
        return pointer != null && pointer.next != null;
    }

    @Override
    public final Object next() {
        if (first) {
            first = false;
            pointer = list.head;
        } else {
            pointer = pointer != null ? pointer.next : null;
        }
        return pointer;
    }
}
