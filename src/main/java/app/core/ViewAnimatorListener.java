/*
 * Listener for an item animator's per-view animations. The two constructors take the same
 * arguments, and only their order selects the mode: animator before view gives 0, view before
 * animator gives 1. When the animation ends, both modes detach the listener, end the holder's
 * animation and dispatch completion.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Mode 0 restores the view's alpha when the animation ends, mode 1 when it is cancelled.
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
  public final int mode;
  public final ItemAnimatorImpl adapter;
  public final View itemView;
  public final ViewHolderItem holder;
  public final ViewPropertyAnimator animator;

  public ViewAnimatorListener(ItemAnimatorImpl adapter, ViewHolderItem holder,
                              ViewPropertyAnimator animator, View itemView) {
    this.mode = 0;
    this.adapter = adapter;
    this.holder = holder;
    this.animator = animator;
    this.itemView = itemView;
  }

  public ViewAnimatorListener(ItemAnimatorImpl adapter, ViewHolderItem holder,
                              View itemView, ViewPropertyAnimator animator) {
    this.mode = 1;
    this.adapter = adapter;
    this.holder = holder;
    this.itemView = itemView;
    this.animator = animator;
  }

  @Override
  public final void onAnimationStart(Animator animation) {

    switch (mode) {

      default: {
        adapter.getClass();
        break;
      }

      case 1: {
        adapter.getClass();
        break;
      }
    }
  }

  @Override
  public final void onAnimationCancel(Animator animation) {

    switch (mode) {

      default: {
        super.onAnimationCancel(animation);
        break;
      }

      case 1: {
        itemView.setAlpha(1.0f);
        break;
      }
    }
  }

  @Override
  public final void onAnimationEnd(Animator animation) {

    switch (mode) {

      default: {
        // Mode 0 finishes a removal. The listener is cleared first so a reused animator does not
        // call back here, and the holder leaves pendingRemovals before dispatchFinished runs.
        animator.setListener(null);
        itemView.setAlpha(1.0f);
        adapter.endAnimation(holder);
        adapter.pendingRemovals.remove(holder);
        adapter.dispatchFinished();
        break;
      }

      case 1: {
        // Mode 1 finishes a change. It leaves alpha untouched and removes the holder from
        // pendingChanges.
        animator.setListener(null);
        adapter.endAnimation(holder);
        adapter.pendingChanges.remove(holder);
        adapter.dispatchFinished();
        break;
      }
    }
  }
}
