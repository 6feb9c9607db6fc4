package app.core;

/**
 * Subclasses supply the paint, clip, image and shape drawing for one element.
 */
public abstract class ElementRenderer {
    public abstract void drawShape(float x, float y, float scale, ZoomValues paint, float dx, float dy);

    public abstract void setClip(PositionZoom clip);

    public abstract ZoomValues getPaint();

    public abstract RenderImage getImage();

    public abstract void setPaint(ZoomValues paint);
}
