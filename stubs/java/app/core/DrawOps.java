package app.core;

import android.graphics.Color;

/** Stand-in for mapsforge's Android graphic factory: colours by mapsforge's Color constant. */
public class DrawOps implements RenderConfig {
    /** 0 black, 1 blue, 2 green, 3 red, 4 transparent, 5 white. */
    public static int color(int constant) {
        switch (constant) {
            case 0:
                return Color.BLACK;
            case 1:
                return Color.BLUE;
            case 2:
                return Color.GREEN;
            case 3:
                return Color.RED;
            case 4:
                return Color.TRANSPARENT;
            default:
                return Color.WHITE;
        }
    }
}
