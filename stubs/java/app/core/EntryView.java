package app.core;

/** Stand-in for the library's entry type whose key, owner and value SelectorFunction selects. */
public interface EntryView {
    Object getKey();

    Object getOwner();

    Object getValue();
}
