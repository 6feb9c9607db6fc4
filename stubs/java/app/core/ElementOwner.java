package app.core;

/** Stand-in for AndroidSVG's element container that owns an element. */
public class ElementOwner {
}
