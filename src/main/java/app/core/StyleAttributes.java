/*
 * Holds four style properties with defaults and overwrites them from the attributes present in an
 * XML attribute set.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import at.mivania.android.gasstations.R;

public final class StyleAttributes {
   public float alpha;
   public int gravity;
   public int orientation;
   public float width;

   public StyleAttributes() {
      this.alpha = 1.0F;
      this.gravity = 0;
      this.orientation = 0;
      // NaN marks the width as not given, and alpha defaults to fully opaque.
      this.width = Float.NaN;
   }

   public final void loadAttributes(Context context, AttributeSet attrs) {
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PropertySet);
      int indexCount = array.getIndexCount();

      // Only attributes actually present in the set are visited; indices other than 0, 1, 3 and 4
      // are ignored.
      for(int i = 0; i < indexCount; ++i) {
         int index = array.getIndex(i);
         if (index == 1) {
            this.alpha = array.getFloat(index, this.alpha);
         } else if (index == 0) {
            // the raw attribute value is mapped through a lookup table
            this.orientation = array.getInt(index, this.orientation);
            // The raw value is used as an array index, so a value outside the table throws
            // ArrayIndexOutOfBoundsException.
            this.orientation = ConstraintTables.ORIENTATION_FLAGS[this.orientation];
         } else if (index == 4) {
            this.gravity = array.getInt(index, this.gravity);
         } else if (index == 3) {
            this.width = array.getFloat(index, this.width);
         }
      }

      // The TypedArray is released only after every value has been copied out.
      array.recycle();
   }
}
