/*
 * Map shape that draws a circle around a geographic centre, with the radius given in metres and
 * converted to pixels at the zoom being drawn. Drawing projects the centre to pixels relative to
 * the canvas origin, skips circles that miss the canvas, and then paints fill and stroke. The
 * synchronized methods keep center and radius consistent with a draw in progress.
 */
package app.core;

public final class Circle extends ShapeLayer {
    public final PaintHolder fillStyle;
    public float radius;
    public GeoPoint3 center;
    public final PaintHolder strokeStyle;

    /**
     * The radius starts at 10 through the same validation that setRadius uses.
     */
    public Circle(GeoPoint3 geoPoint3, PaintHolder pattern2, PaintHolder pattern22) {
        this.center = geoPoint3;
        checkAndSetRadius(10.0f);
        this.strokeStyle = pattern2;
        this.fillStyle = pattern22;
    }

    @Override // app.core.Shape
    public final synchronized void draw(BoundingBox boundingBox, byte b, CanvasRenderer canvasRenderer, MapPoint vec2) {
        if (this.center != null) {
            if (this.fillStyle != null || this.strokeStyle != null) {
                double d = this.center.latitude;
                double d2 = this.center.longitude;
                // Full map width in pixels for zoom b and the projection's tile size.
                long zoomScale = MercatorProjection.mapSize(b, this.projection.getTileSize());
                // Pixel position relative to the canvas, found by subtracting the top-left offset
                // vec2.
                int pixelX = (int) (MercatorProjection.toPixelX(d2, zoomScale) - vec2.x);
                int pixelY = (int) (MercatorProjection.toPixelY(d, zoomScale) - vec2.y);
                float f = this.radius;
                double d3 = MercatorProjection.mapSize(b, this.projection.getTileSize());
                // Metres per pixel at this latitude and zoom level.
                double cos = Math.cos(d * 0.017453292519943295d) * 4.0075016686E7d;
                // Radius divided by metres per pixel, truncated; at the equator with a map size of
                // 33554432 px (256 tiles × 2^17) one pixel is about 1.19 m, so 10 m gives 8 px.
                int i = (int) (f / (cos / d3));
                double width = canvasRenderer.getWidth();
                double height = canvasRenderer.getHeight();
                // A negative canvas size throws before the intersection test.
                if (0.0d > width) {
                    throw new IllegalArgumentException("left: 0.0, right: " + width);
                }
                if (0.0d > height) {
                    throw new IllegalArgumentException("top: 0.0, bottom: " + height);
                }
                double d4 = i;
                double d5 = pixelX;
                double d6 = pixelY;
                double d7 = (width - 0.0d) / 2.0d;
                double d8 = (height - 0.0d) / 2.0d;
                double abs = Math.abs(d5 - ((width + 0.0d) / 2.0d));
                double abs2 = Math.abs(d6 - ((height + 0.0d) / 2.0d));
                // Skip drawing when the circle does not touch the canvas.
                boolean intersects;
                // Circle-rectangle test: beyond half-size plus radius on either axis misses,
                // inside half-size on either axis hits, otherwise the nearest corner decides. For
                // a 100×100 canvas and a circle at (110,110) with r=15: abs=60, half=50, dx=dy=10,
                // 200 ≤ 225, so it draws.
                if (abs > d7 + d4 || abs2 > d8 + d4) {
                    intersects = false;
                } else if (abs <= d7 || abs2 <= d8) {
                    intersects = true;
                } else {
                    double dx = abs - d7;
                    double dy = abs2 - d8;
                    intersects = dy * dy + dx * dx <= d4 * d4;
                }
                if (!intersects) {
                    return;
                }
                // Fill is painted before stroke, so the outline lies on top.
                PaintHolder pattern2 = this.fillStyle;
                if (pattern2 != null) {
                    canvasRenderer.drawCircle(pixelX, pixelY, i, pattern2);
                }
                PaintHolder pattern22 = this.strokeStyle;
                if (pattern22 != null) {
                    canvasRenderer.drawCircle(pixelX, pixelY, i, pattern22);
                }
            }
        }
    }

    @Override // app.core.Shape
    public final synchronized GeoPoint3 getCenter() {
        return this.center;
    }

    public final synchronized void setCenter(GeoPoint3 geoPoint3) {
        this.center = geoPoint3;
    }

    public final synchronized void setRadius(float f) {
        checkAndSetRadius(f);
    }

    /**
     * Rejects negative and NaN values with IllegalArgumentException, leaving the old radius in
     * place; positive infinity passes.
     */
    public final void checkAndSetRadius(float f) {
        if (f >= 0.0f && !Float.isNaN(f)) {
            this.radius = f;
            return;
        }
        throw new IllegalArgumentException("invalid radius: " + f);
    }
}
