package app.core;

/** Stand-in for AndroidSVG's SVG element base: each element names its tag. */
public abstract class SvgElement {
    public abstract String getTag();
}
