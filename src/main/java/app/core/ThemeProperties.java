package app.core;

/**
 * The look a screen is drawn with when it does not follow the app's theme settings.
 */
public class ThemeProperties {
    public final int kind;
    public final boolean light;

    public ThemeProperties(int kind, boolean light) {
        this.kind = kind;
        this.light = light;
    }
}
