/*
 * Margin layout parameters that also carry an ItemBehavior, an insets rectangle and visible and
 * expanded flags. Each constructor passes its arguments to the superclass and starts with empty
 * insets, visible true and expanded false, so none of this class's own fields are copied from a
 * source.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ViewLayoutParams extends ViewGroup.MarginLayoutParams {
   /**
    * No constructor sets behavior, so all three accessor methods throw NullPointerException until
    * it is assigned.
    */
   public ItemBehavior behavior;
   public boolean expanded;
   public final Rect insets;
   public boolean visible;

   public ViewLayoutParams(int width, int height) {
      super(width, height);
      this.insets = new Rect();
      this.visible = true;
      this.expanded = false;
   }

   public ViewLayoutParams(ViewLayoutParams source) {
      super((ViewGroup.LayoutParams) source);
      this.insets = new Rect();
      this.visible = true;
      this.expanded = false;
   }

   public ViewLayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
      this.insets = new Rect();
      this.visible = true;
      this.expanded = false;
   }

   public ViewLayoutParams(ViewGroup.LayoutParams source) {
      super(source);
      this.insets = new Rect();
      this.visible = true;
      this.expanded = false;
   }

   public ViewLayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.insets = new Rect();
      this.visible = true;
      this.expanded = false;
   }

   public final int getBehaviorHeight() {
      return this.behavior.getHeight();
   }

   public final boolean hasFlag() {
      // Tests the bit with value 2: flags 3 gives true, flags 1 gives false.
      return (this.behavior.flags & 2) != 0;
   }

   public final boolean isAttached() {
      return this.behavior.isAttached();
   }
}
