package app.core;

/** Stand-in for AndroidSVG's base SVG object. */
public abstract class BaseElement {
}
