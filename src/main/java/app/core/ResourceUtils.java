/*
 * Static pass-through to Resources.getValueForDensity that fills outValue for the given id and
 * density.
 */
package app.core;

import android.content.res.Resources;
import android.util.TypedValue;

public abstract class ResourceUtils {
   public static void getValueForDensity(Resources resources, int id, int density, TypedValue outValue, boolean resolveRefs) {
      resources.getValueForDensity(id, density, outValue, resolveRefs);
   }
}
