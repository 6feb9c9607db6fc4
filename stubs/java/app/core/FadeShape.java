package app.core;

/** Stand-in for mapsforge's hillshading container: an even shade of the given strength (0..1). */
public final class FadeShape implements Shape {
    public final float alpha;

    public FadeShape(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public Kind kind() {
        return Kind.FADE;
    }
}
