/*
 * Holds the map's centre, zoom and scale under this object's lock and tells observers after
 * changes. Zoom is clamped to minZoom..maxZoom, and scale follows 2^zoom. Scale is either set at
 * once or animated by the FlingAnimator started in the constructor. moveBy pans in pixel space at
 * the current zoom before applying a zoom delta, and notifyChanged runs after the lock is
 * released.
 */
package app.core;

public final class ZoomController extends ObservableModel
		implements PositionModel {
	public double offsetY;
	public double offsetX;
	public GeoPoint3 target;
	public double scale;
	public byte zoom;
	public byte minZoom;
	public final DisplaySettings projection;

	public byte maxZoom;
	public final FlingAnimator animator;

	public ZoomController(DisplaySettings projection) {
		super(4);
		this.projection = projection;
		maxZoom = 127;
		this.animator = new FlingAnimator(this);
		this.animator.start();
	}

	public final synchronized GeoPoint3 getPosition() {
		// offsetY is the latitude and offsetX the longitude, as moveBy derives them from
		// MercatorProjection's Y and X conversions.
		return new GeoPoint3(offsetY, offsetX);
	}

	public final synchronized PositionZoom getPositionAndZoom() {
		return new PositionZoom(getPosition(), zoom);
	}

	public final synchronized GeoPoint3 getTarget() {
		return this.target;
	}

	public final synchronized double getScale() {
		return this.scale;
	}

	public final synchronized byte getZoom() {
		return this.zoom;
	}

	public final synchronized byte getMaxZoom() {
		return this.maxZoom;
	}

	public final void moveBy(final double dx, final double dy, final byte delta,
	                               final boolean animate) {
		synchronized (this) {
			long mapSize = MercatorProjection.mapSize(zoom, projection.getTileSize());

			double offetxV = MercatorProjection.toPixelX(this.offsetX, mapSize) - dx;
			double offetyV = MercatorProjection.toPixelY(this.offsetY, mapSize) - dy;

			// Pixel positions are clamped to 0..mapSize, so the centre cannot leave the world map.
			offetxV = Math.max(0, offetxV);
			offetxV = Math.min(offetxV, mapSize);
			offetyV = Math.max(0, offetyV);
			offetyV = Math.min(offetyV, mapSize);
			double offsetYV = MercatorProjection.fromPixelY(offetyV, mapSize);
			double offsetXV = MercatorProjection.fromPixelX(offetxV, mapSize);
			this.offsetY = offsetYV;
			this.offsetX = offsetXV;
			this.setZoom(this.zoom + delta, animate);
		}
		notifyChanged();
	}

	public final void setTarget(final GeoPoint3 target) {
		synchronized (this) {
			this.target = target;
		}
	}

	public final void setScale(final double scale) {
		synchronized (this) {
			this.scale = scale;
		}
		notifyChanged();
	}

	public final void setZoom(final int zoom, final boolean animate) {
		// setZoom takes no lock itself; moveBy and zoomBy call it while holding this. For example,
		// 200 with maxZoom 127 stores 127.
		byte clamped = this.zoom = (byte) Math.max(Math.min(zoom, maxZoom), minZoom);

		if (animate) {
			// Animate the scale from its current value towards 2^zoom over 250 ms
			FlingAnimator oscillator = this.animator;
			double currentScaleFactor = this.getScale();
			double desiredZoomLevel = this.zoom;

			// velocityY carries the start scale and velocityX the change needed to reach 2^zoom:
			// going from scale 8 to zoom 4 sets both to 8.
			oscillator.velocityY = currentScaleFactor;
			oscillator.velocityX = Math.pow(2, desiredZoomLevel) - oscillator.velocityY;
			oscillator.animating = true;
			oscillator.startTime = System.currentTimeMillis();
			oscillator.endTime = oscillator.startTime + 250;
			synchronized (oscillator) {
				oscillator.notify();
			}
		} else {
			this.setScale(Math.pow(2, clamped));
			this.setTarget(null);
		}
	}

	public final void zoomBy(final byte delta) {
		synchronized (this) {
			this.setZoom(this.zoom + delta, true);
		}
		notifyChanged();
	}
}
