package app.core;

/** Stand-in for the library's element type whose label and content SelectorFunction selects. */
public interface ElementView {
    Object getLabel();

    Object getContent();
}
