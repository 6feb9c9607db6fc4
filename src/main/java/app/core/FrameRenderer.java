/*
 * Double-buffers frames between a producer that fills the back buffer and a drawing thread that
 * paints the front buffer onto a canvas. The producer calls acquireFrame to lock and blank the
 * back image, draws into it, and then calls onFrameComplete, which stores frameData, unlocks the
 * buffer and signals the gate. draw calls swapBuffers, which swaps the buffers only after a
 * signal, reports frameData to the host and rearms the gate; draw then paints the front image
 * through the shared matrix. The transform monitor guards the matrix and frameSize, and the
 * frameGate monitor guards the buffers and gate; no method holds both at once.
 */
package app.core;

public final class FrameRenderer extends ElementRenderer {
    /**
     * Typed as Object so the field can hold either buffer class; each use casts it to the class
     * its mode branch expects.
     */
    public final Object backBuffer;
    public final Object frontBuffer;
    public final Gate frameGate;
    public final TickClock host;
    public final DisplaySettings colors;
    /**
     * Passed to both buffers' allocate calls whenever the frame size changes.
     */
    public final RenderConfig allocator;
    public final AndroidMatrix transform;
    /**
     * Null until the first setFrameSize; while it is null, updateTransform leaves the matrix
     * untouched.
     */
    public ZoomValues frameSize;
    /**
     * Written by the producer in onFrameComplete and read during the swap, both under the
     * frameGate monitor, so the host receives the data of the frame being swapped in.
     */
    public PositionZoom frameData;
    // 0 selects SimpleFrameBuffer and FrameLatch, any other value FrameBuffer and FrameGate; the constructor always sets 1.
    public final int mode;

    public FrameRenderer(TickClock host, DisplaySettings colors, DrawOps allocator) {
        this.mode = 1;
        this.backBuffer = new FrameBuffer();
        this.frontBuffer = new FrameBuffer();
        this.frameGate = new FrameGate(13);
        this.host = host;
        this.colors = colors;
        this.allocator = allocator;
        // Throws NullPointerException here if allocator is null, so construction fails instead of
        // a later setFrameSize.
        allocator.getClass();
        this.transform = new AndroidMatrix();
        ((FrameGate) this.frameGate).rearm();
    }

    /**
     * Rebuilds the matrix under the transform monitor. It centers the content size inside
     * frameSize, translates only when both offsets are zero, then scales around the offset pivot.
     * Nonzero offsets drop the translation and only move the scale pivot.
     */
    private void updateTransformSynced(float translateX, float translateY, float scale, ZoomValues size, float offsetX, float offsetY) {
        synchronized (this.transform) {
            // centerFrame and applyScale both dereference frameSize, so nothing can be built
            // before a size is set.
            if (this.frameSize == null) {
                return;
            }

            // Resetting first makes every call absolute rather than adding to earlier transforms.
            this.transform.matrix.reset();
            this.centerFrame(size);
            if (offsetX == 0.0F && offsetY == 0.0F) {
                this.transform.translate(translateX, translateY);
            }

            this.applyScale(scale, offsetX, offsetY);
        }
    }

    private synchronized void resetSimple() {
        ((SimpleFrameBuffer) this.frontBuffer).clear();
        ((SimpleFrameBuffer) this.backBuffer).clear();
    }

    /**
     * Holds this object's monitor and then the frameGate monitor, so the clear cannot interleave
     * with a swap, an acquire or a frame completion.
     */
    private synchronized void resetSynced() {
        synchronized (this.frameGate) {
            ((FrameBuffer) this.frontBuffer).clear();
            ((FrameBuffer) this.backBuffer).clear();
            ((FrameGate) this.frameGate).clear();
        }
    }

    /**
     * Swaps before locking the front buffer so the newest completed frame is painted. The bitmap
     * is drawn while the transform monitor is held, so the matrix cannot be rebuilt mid-draw.
     * unlock runs whether or not lock returned an image, and a null image leaves only the
     * background fill.
     */
    private void drawSynced(CanvasRenderer target) {
        target.fillColor(this.colors.backgroundColor());
        this.swapBuffers();
        synchronized (this.transform) {
            RenderImage image = ((FrameBuffer) this.frontBuffer).lock();
            if (image != null) {
                AndroidMatrix transform = this.transform;
                target.canvas.drawBitmap(((AndroidBitmap) image).bitmap, transform.matrix, target.paint);
            }
        }

        ((FrameBuffer) this.frontBuffer).unlock();
    }

    /**
     * All three steps run under the frameGate monitor, so a concurrent swap sees either none of
     * them or all of them.
     */
    private void onFrameCompleteSynced(PositionZoom data) {
        synchronized (this.frameGate) {
            this.frameData = data;
            ((FrameBuffer) this.backBuffer).unlock();
            ((FrameGate) this.frameGate).signal();
        }
    }

    private ZoomValues getFrameSizeSimple() {
        return this.currentFrameSize();
    }

    private synchronized ZoomValues getFrameSizeSynced() {
        return this.frameSize;
    }

    /**
     * Returns the back image locked and erased to the background color so each frame starts blank,
     * or null when lock yields none; onFrameComplete releases the lock.
     */
    private RenderImage acquireFrameSynced() {
        synchronized (this.frameGate) {
            ((FrameGate) this.frameGate).prepare();
            RenderImage image = ((FrameBuffer) this.backBuffer).lock();
            if (image != null) {
                int color = this.colors.backgroundColor();
                ((AndroidBitmap) image).bitmap.eraseColor(color);
            }
            return image;
        }
    }

    /**
     * An equal size returns early and keeps both buffers as they are. Otherwise frameSize is
     * replaced under the transform monitor, and then both buffers are reallocated at the new size
     * under the frameGate monitor, with the current background color.
     */
    private void setFrameSizeSynced(ZoomValues size) {
        synchronized (this.transform) {
            ZoomValues current = this.frameSize;
            if (current != null && current.equals(size)) {
                return;
            }
            this.frameSize = size;
        }

        synchronized (this.frameGate) {
            ((FrameBuffer) this.frontBuffer).allocate(this.allocator, size, this.colors.backgroundColor());
            ((FrameBuffer) this.backBuffer).allocate(this.allocator, size, this.colors.backgroundColor());
        }
    }

    // Swaps front and back buffers once a complete frame has been signaled.
    private final void swapBuffersSynced() {
        synchronized (this.frameGate) {
            // Without a signal nothing changes, so draw repaints the previous front image until
            // the producer completes another frame.
            if (((FrameGate) this.frameGate).isSignaled()) {
                FrameBuffer front = (FrameBuffer) this.frontBuffer;
                FrameBuffer back = (FrameBuffer) this.backBuffer;
                // Image and surface are swapped together so each buffer keeps a matching pair.
                RenderImage image = front.image;
                front.image = back.image;
                back.image = image;
                DrawSurface surface = front.surface;
                front.surface = back.surface;
                back.surface = surface;
                // The host is called while the frameGate monitor is still held, so a producer in
                // acquireFrame or onFrameComplete waits until it returns.
                this.host.onFrameSwapped(this.frameData);
                ((FrameGate) this.frameGate).rearm();
            }
        }
    }

    @Override
    public final void updateTransform(float translateX, float translateY, float scale, ZoomValues size, float offsetX, float offsetY) {
        switch (this.mode) {
            case 0:
                synchronized (this.transform) {
                    if (this.frameSize != null) {
                        this.transform.matrix.reset();
                        this.centerFrame(size);
                        if (offsetX == 0.0F && offsetY == 0.0F) {
                            this.transform.translate(translateX, translateY);
                        }
                        this.applyScale(scale, offsetX, offsetY);
                    }
                    return;
                }
            default:
                this.updateTransformSynced(translateX, translateY, scale, size, offsetX, offsetY);
                return;
        }
    }

    @Override
    public final void onFrameComplete(PositionZoom data) {
        switch (this.mode) {
            case 0:
                synchronized ((FrameLatch) this.frameGate) {
                    this.frameData = data;
                    ((SimpleFrameBuffer) this.backBuffer).unlock();
                    ((FrameLatch) this.frameGate).signal();
                    return;
                }
            default:
                this.onFrameCompleteSynced(data);
                return;
        }
    }

    @Override
    public final synchronized ZoomValues getFrameSize() {
        switch (this.mode) {
            case 0:
                return this.getFrameSizeSimple();
            default:
                return this.getFrameSizeSynced();
        }
    }

    @Override
    public final RenderImage acquireFrame() {
        switch (this.mode) {
            case 0:
                synchronized ((FrameLatch) this.frameGate) {
                    ((FrameLatch) this.frameGate).prepare();
                    RenderImage image = ((SimpleFrameBuffer) this.backBuffer).lock();
                    if (image != null) {
                        int color = this.colors.backgroundColor();
                        ((AndroidBitmap) image).bitmap.eraseColor(color);
                    }
                    return image;
                }
            default:
                return this.acquireFrameSynced();
        }
    }

    @Override
    public final void setFrameSize(ZoomValues size) {
        switch (this.mode) {
            case 0:
                synchronized (this.transform) {
                    ZoomValues current = this.frameSize;
                    if (current != null && current.equals(size)) {
                        return;
                    }
                    this.frameSize = size;
                }
                synchronized ((FrameLatch) this.frameGate) {
                    ((SimpleFrameBuffer) this.frontBuffer).allocate(this.allocator, size, this.colors.backgroundColor());
                    ((SimpleFrameBuffer) this.backBuffer).allocate(this.allocator, size, this.colors.backgroundColor());
                }
                return;
            default:
                this.setFrameSizeSynced(size);
                return;
        }
    }

    /**
     * Translates by minus half the difference between frameSize and the given size: a 1000x800
     * frame with 600x400 content gives translate(-200, -200), and equal sizes give zero. Needs a
     * non-null frameSize and is called with the transform monitor held.
     */
    public final void centerFrame(ZoomValues size) {
        int height = size.height;
        int width = size.width;
        AndroidMatrix transform = this.transform;
        switch (this.mode) {
            case 0: {
                ZoomValues current = this.frameSize;
                transform.translate((current.width - width) / -2.0F, (current.height - height) / -2.0F);
                return;
            }
            default: {
                ZoomValues current = this.frameSize;
                transform.translate((current.width - width) / -2.0F, (current.height - height) / -2.0F);
                return;
            }
        }
    }

    public final synchronized void resetState() {
        switch (this.mode) {
            case 0:
                this.resetSimple();
                return;
            default:
                this.resetSynced();
                return;
        }
    }

    public final void draw(CanvasRenderer target) {
        switch (this.mode) {
            case 0:
                target.fillColor(this.colors.backgroundColor());
                this.swapBuffers();
                synchronized (this.transform) {
                    RenderImage image = ((SimpleFrameBuffer) this.frontBuffer).lock();
                    if (image != null) {
                        AndroidMatrix transform = this.transform;
                        target.canvas.drawBitmap(((AndroidBitmap) image).bitmap, transform.matrix, target.paint);
                    }
                }
                ((SimpleFrameBuffer) this.frontBuffer).unlock();
                return;
            default:
                this.drawSynced(target);
                return;
        }
    }

    public final synchronized ZoomValues currentFrameSize() {
        return this.frameSize;
    }

    /**
     * A scale of exactly 1 leaves the matrix as it is. Otherwise preScale multiplies the scale in
     * before the existing translations, so image points are scaled first, around frameSize's
     * center plus the offsets; a center of (500, 400) with offsets (10, 0) puts the pivot at (510,
     * 400).
     */
    public final void applyScale(float scale, float offsetX, float offsetY) {
        AndroidMatrix transform = this.transform;
        switch (this.mode) {
            case 0:
                if (scale != 1.0F) {
                    MapPoint center = this.frameSize.center();
                    double pivotX = offsetX;
                    double centerX = center.x;
                    double pivotY = offsetY;
                    double centerY = center.y;
                    transform.matrix.preScale(scale, scale, (float) (pivotX + centerX), (float) (pivotY + centerY));
                }
                return;
            default:
                if (scale != 1.0F) {
                    MapPoint center = this.frameSize.center();
                    double pivotX = offsetX;
                    double centerX = center.x;
                    double pivotY = offsetY;
                    double centerY = center.y;
                    transform.matrix.preScale(scale, scale, (float) (pivotX + centerX), (float) (pivotY + centerY));
                }
                return;
        }
    }

    /**
     * Mode 0 does the same swap using FrameLatch and reads its signaled field directly.
     */
    public final void swapBuffers() {
        switch (this.mode) {
            case 0:
                synchronized ((FrameLatch) this.frameGate) {
                    if (((FrameLatch) this.frameGate).signaled) {
                        SimpleFrameBuffer front = (SimpleFrameBuffer) this.frontBuffer;
                        SimpleFrameBuffer back = (SimpleFrameBuffer) this.backBuffer;
                        RenderImage image = front.image;
                        front.image = back.image;
                        back.image = image;
                        DrawSurface surface = front.surface;
                        front.surface = back.surface;
                        back.surface = surface;
                        this.host.onFrameSwapped(this.frameData);
                        ((FrameLatch) this.frameGate).rearm();
                    }
                    return;
                }
            default:
                this.swapBuffersSynced();
                return;
        }
    }
}
