package app.core;

import android.view.View;

/**
 * Listens to the window insets and updates the dependent controls.
 */
public final class WindowInsetsListener implements InsetsCallback {
   public final InsetAwareLayout owner;

   public WindowInsetsListener(InsetAwareLayout owner) {
      this.owner = owner;
   }

   /**
    * The view is hidden (GONE) only when it has a parent. The owner is updated either way.
    */
   public final void hideAndNotify(View view) {
      if (view.getParent() != null) {
         view.setVisibility(8);
      }

      this.owner.update(0);
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
      this.owner.insetLeft = windowInsets.getLeftInset();
      this.owner.insetTop = windowInsets.getTopInset();
      this.owner.insetRight = windowInsets.getRightInset();
      this.owner.applyInsets();
      return windowInsets;
   }
}
