/*
 * Applies each animated integer to the bottom bar's view vertically. When BottomBar.USE_OFFSET is
 * set, it moves the view by the change since the previous frame; otherwise it applies the value as
 * an absolute translation.
 */
package app.core;

import android.animation.ValueAnimator;

public final class SlideAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public int lastValue;
  public final BottomBar target;

  public SlideAnimationListener(BottomBar player) {
    // Starts at 0, so in offset mode the first frame moves the view by the whole animated value.
    lastValue = 0;
    this.target = player;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    int nextValue = (Integer) animation.getAnimatedValue();
    if (BottomBar.USE_OFFSET) {
      // Move the view by the change since the last frame.
      ViewStyleHelper.offsetVertically(target.view, nextValue - lastValue);
    } else {
      target.view.setTranslationY(nextValue);
    }

    lastValue = nextValue;
  }

}
