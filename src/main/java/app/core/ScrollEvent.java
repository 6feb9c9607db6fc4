/*
 * Map event that records a scroll of a TileOverlay to integer coordinates x and y. toString prints
 * all three fields in the form "ScrollEvent [source=..., x=..., y=...]".
 */
package app.core;

public final class ScrollEvent implements MapEvent {
   public final TileOverlay source;
   public final int x;
   public final int y;

   public ScrollEvent(TileOverlay source, int x, int y) {
      this.source = source;
      this.x = x;
      this.y = y;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ScrollEvent [source=");
      builder.append(this.source);
      builder.append(", x=");
      builder.append(this.x);
      builder.append(", y=");
      builder.append(this.y);
      builder.append("]");
      return builder.toString();
   }
}
