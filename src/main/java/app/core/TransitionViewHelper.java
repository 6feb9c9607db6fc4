/*
 * Picks a view-helper implementation once, by API level, when the class loads, and routes static
 * calls to it. It also defines TRANSLATION_ALPHA for callers.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class TransitionViewHelper {
  public static AlphaPropertyHelper impl;

  public static final ViewProperty TRANSLATION_ALPHA;

  static {
    // The checks run from the highest level down, so each device gets the newest matching helper,
    // and anything below 21 gets the base helper.
    int sdkInt = Build.VERSION.SDK_INT;

    // Picks the implementation that matches the running API level.
    if (sdkInt >= 29) {
      impl = new TransitionViewHelperApi29();
    } else if (sdkInt >= 23) {
      impl = new TransitionViewHelperApi23();
    } else if (sdkInt >= 22) {
      impl = new TransitionViewHelperApi22();
    } else if (sdkInt >= 21) {
      impl = new TransitionViewHelperApi21();
    } else {
      impl = new AlphaPropertyHelper();
    }
    
    TRANSLATION_ALPHA = new ViewProperty(Float.class, "translationAlpha", 6);

    new ViewProperty(Rect.class, "clipBounds", 7);
  }

  /**
   * Sets all four bounds in one call through the helper chosen at load time.
   */
  public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    impl.setLeftTopRightBottom(view, left, top, right, bottom);
  }

}
