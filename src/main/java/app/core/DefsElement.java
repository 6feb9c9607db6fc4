/*
 * SVG element whose only own behaviour is reporting the tag "defs".
 */
package app.core;

public final class DefsElement extends SvgElement implements Node {
    @Override
    public final String getTag() {
        return "defs";
    }
}
