package app.core;

/** Stand-in for arch-core SafeIterableMap.Entry: a node of the doubly linked list. */
public class ListNode {
    public ListNode next;
    public ListNode previous;
}
