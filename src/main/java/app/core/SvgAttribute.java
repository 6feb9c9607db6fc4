package app.core;

import java.util.HashMap;
import java.util.Locale;

/**
 * Names of the SVG attributes the SVG parser knows. fromName maps an XML attribute name to its
 * constant; names it does not know give UNSUPPORTED.
 */
public enum SvgAttribute {
    CLASS, CLIP_PATH, CX, CY, D, FILL, FILL_OPACITY, FILL_RULE, FONT_FAMILY, FONT_SIZE, FONT_WEIGHT,
    HEIGHT, HREF, ID, OPACITY, POINTS, PRESERVEASPECTRATIO, R, RX, RY, STROKE, STROKE_OPACITY,
    STROKE_WIDTH, STYLE, TRANSFORM, VIEWBOX, WIDTH, X, X1, X2, Y, Y1, Y2, UNSUPPORTED;

    private static final HashMap<String, SvgAttribute> BY_NAME = new HashMap<>();

    static {
        for (SvgAttribute attribute : values()) {
            if (attribute != UNSUPPORTED) {
                // "clip-path" is CLIP_PATH, "viewBox" is VIEWBOX.
                BY_NAME.put(attribute.name().replace('_', '-').toLowerCase(Locale.US), attribute);
            }
        }
    }

    public static SvgAttribute fromName(String name) {
        SvgAttribute attribute = name == null ? null : BY_NAME.get(name.toLowerCase(Locale.US));
        return attribute == null ? UNSUPPORTED : attribute;
    }
}
