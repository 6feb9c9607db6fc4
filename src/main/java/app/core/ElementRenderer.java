package app.core;

/**
 * A frame buffer: a frame is drawn into the image from acquireFrame until onFrameComplete, in the
 * size set by setFrameSize, and shown under the transform that updateTransform sets.
 */
public abstract class ElementRenderer {
    public abstract void updateTransform(float x, float y, float scale, ZoomValues size, float dx, float dy);

    public abstract void onFrameComplete(PositionZoom position);

    public abstract ZoomValues getFrameSize();

    public abstract RenderImage acquireFrame();

    public abstract void setFrameSize(ZoomValues size);
}
