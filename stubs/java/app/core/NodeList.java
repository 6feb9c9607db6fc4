package app.core;

/** Stand-in for arch-core SafeIterableMap: the linked list an iterator walks from its head. */
public class NodeList {
    public ListNode head;
}
