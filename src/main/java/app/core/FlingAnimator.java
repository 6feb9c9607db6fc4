/*
 * Worker that pans and scales a ZoomController a little on each pass. While steps remain, each
 * pass moves the target by its current pixel offset divided by the remaining steps. While a scale
 * animation runs, it interpolates the scale over 250 ms. Each pass then sleeps 15 ms, and
 * hasPendingWork keeps the worker running until both parts are done.
 */
package app.core;

public final class FlingAnimator extends WorkerThread
{
    public final ZoomController target;
    public long startTime;
    /**
     * Start scale of the animation; the scale is velocityY plus velocityX times progress.
     */
    public double velocityY;
    /**
     * Total scale change across the whole animation.
     */
    public double velocityX;
    public boolean animating;
    /**
     * Pan steps left. Each pass divides the current offset by this count, so the last step uses
     * the whole remaining offset.
     */
    public int steps;
    /**
     * Absolute time in milliseconds, compared with System.currentTimeMillis, at which the scale
     * animation ends.
     */
    public long endTime;
    
    public FlingAnimator(final ZoomController target) {
        super();
        this.startTime = 0L;
        this.velocityY = 0.0;
        this.velocityX = 0.0;
        this.animating = false;
        this.steps = 0;
        this.endTime = 0L;
        this.target = target;
    }
    
    @Override
    public final void doWork() throws InterruptedException {
        if (this.steps != 0) {
            final double n = MercatorProjection.toPixelY(this.target.offsetY, 0L);
            final double n2 = MercatorProjection.toPixelX(this.target.offsetX, 0L);
            final double abs = Math.abs(0.0 - n);
            final int steps = this.steps;
            final double n3 = steps;
            Double.isNaN(n3);
            Double.isNaN(n3);
            Double.isNaN(n3);
            final double abs2 = Math.abs(0.0 - n2);
            final int steps2 = this.steps;
            final double n4 = steps2;
            Double.isNaN(n4);
            Double.isNaN(n4);
            Double.isNaN(n4);
            final double n5 = Math.signum(n - 0.0);
            final double n6 = Math.signum(n2 - 0.0);
            --this.steps;
            // The move is offset divided by steps, in the offset's own direction. For example, an
            // offset of 300 px with 3 steps moves 100 on this pass.
            this.target.moveBy(abs / n3 * n5, abs2 / n4 * n6, (byte)0, true);
        }
        if (this.animating) {
            if (System.currentTimeMillis() >= this.endTime) {
                this.animating = false;
                final double n7 = this.velocityY;
                final double velocityX = this.velocityX;
                final float n8 = 1.0f;
                Double.isNaN(n8);
                Double.isNaN(n8);
                // At or after endTime the exact final scale, velocityY + velocityX, is set so
                // timing jitter cannot leave it short or overshoot it. The target is then cleared.
                this.target.setScale(n7 + velocityX * n8);
                this.target.setTarget(null);
            }
            else {
                // Progress of the 250 ms scale animation.
                final float n9 = (System.currentTimeMillis() - this.startTime) / 250.0f;
                // For example, 125 ms after startTime the progress is 0.5 and the scale is
                // velocityY + 0.5 * velocityX.
                final double n10 = this.velocityY;
                final double velocityX2 = this.velocityX;
                Double.isNaN(n9);
                Double.isNaN((double)n9);
                this.target.setScale(n10 + velocityX2 * n9);
            }
        }
        // The 15 ms pause paces passes at roughly 66 per second.
        Thread.sleep(15L);
    }
    
    @Override
    public final ThreadPriority getSettings() {
        return ThreadPriority.ABOVE_NORMAL;
    }
    
    @Override
    public final boolean hasPendingWork() {
        return this.steps > 0 || this.animating;
    }
}
