package app.core;

/**
 * An event generated from zooming the map.
 */
public final class ZoomEvent implements MapEvent {

  /**
   * The source of the event.
   */
  public final TileOverlay source;

  /**
   * The zoom level.
   */
  public final double zoomLevel;

  /**
   * Constructor.
   *
   * @param source      the source of the event
   * @param zoomLevel   the zoom level
   */
  public ZoomEvent(TileOverlay source, double zoomLevel) {
    this.source = source;
    this.zoomLevel = zoomLevel;
  }

  /**
   * Formats as "ZoomEvent [source=..., zoomLevel=...]", with the source shown by its own toString.
   */
  @Override
  public final String toString() {
    return "ZoomEvent [source=" + source + ", zoomLevel=" + zoomLevel + "]";
  }

}
