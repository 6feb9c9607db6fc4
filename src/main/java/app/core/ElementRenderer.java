package app.core;

/**
 * Subclasses supply the paint, clip, image and shape drawing for one element.
 */
public abstract class ElementRenderer {
    public abstract void drawShape(float x, float y, float scale, ShapePaint paint, float dx, float dy);

    public abstract void setClip(ClipRegion clip);

    public abstract ShapePaint getPaint();

    public abstract RenderImage getImage();

    public abstract void setPaint(ShapePaint paint);
}
