/*
 * Copies the system window's left, top and right insets into the owner layout and asks it to apply
 * them. The insets are returned unchanged to the caller. hideAndNotify hides a view and tells the
 * owner to update with 0.
 */
package app.core;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Listens to the window insets and updates the dependent controls.
 */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
   public final InsetAwareLayout owner;

   public WindowInsetsListener(InsetAwareLayout owner) {
      this.owner = owner;
   }

   public final void hideAndNotify(View view) {
      if (view.getParent() != null) {
         // 8 is View.GONE; the view is hidden only while it has a parent.
         view.setVisibility(8);
      }

      this.owner.update(0);
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
      this.owner.insetLeft = windowInsets.getSystemWindowInsetLeft();
      this.owner.insetTop = windowInsets.getSystemWindowInsetTop();
      this.owner.insetRight = windowInsets.getSystemWindowInsetRight();
      // The bottom inset is not copied, so the owner keeps its earlier bottom value.
      this.owner.applyInsets();
      return windowInsets;
   }
}
