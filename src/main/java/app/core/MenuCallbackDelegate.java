/*
 * Wraps an action mode callback, returning the wrapped callback's results unchanged while keeping
 * the compat delegate's views in step. Prepare requests insets before delegating. Destroy runs the
 * wrapped callback first, then cancels a queued popup show, fades out the action mode view,
 * informs the delegate's callback, clears the action mode and refreshes.
 */
package app.core;

import android.view.MenuItem;

public final class MenuCallbackDelegate implements ActionModeCallback {
    public final ActionModeCallback wrappedCallback;
    public final CompatDelegate appCompatDelegate;

    public MenuCallbackDelegate(CompatDelegate compatDelegate, ActionModeCallback wrappedCallback) {
        this.appCompatDelegate = compatDelegate;
        this.wrappedCallback = wrappedCallback;
    }

    @Override
    public final boolean onCreateActionMode(CompatActionMode mode, MenuModel menuBuilder) {
        return this.wrappedCallback.onCreateActionMode(mode, menuBuilder);
    }

    @Override
    public final boolean onActionItemClicked(CompatActionMode mode, MenuItem menuItem) {
        return this.wrappedCallback.onActionItemClicked(mode, menuItem);
    }

    @Override
    public final boolean onPrepareActionMode(CompatActionMode mode, MenuModel menuBuilder) {
        // Insets are requested before the wrapped callback prepares the menu.
        ViewStyleHelper.requestInsets(this.appCompatDelegate.contentView);
        return this.wrappedCallback.onPrepareActionMode(mode, menuBuilder);
    }

    @Override
    public final void onDestroyActionMode(CompatActionMode mode) {
        this.wrappedCallback.onDestroyActionMode(mode);
        CompatDelegate compatDelegate = this.appCompatDelegate;
        if (compatDelegate.actionModePopup != null) {
            // Removes a popup show that may still be queued on the decor view.
            compatDelegate.window.getDecorView().removeCallbacks(compatDelegate.showActionModePopup);
        }
        if (compatDelegate.actionModeView != null) {
            // Any running fade is cancelled before a new fade to alpha 0 starts, and the new
            // animation is stored so a later call can cancel it.
            AnimatorTarget animation = compatDelegate.fadeAnimation;
            if (animation != null) {
                animation.cancel();
            }

            animation = ViewStyleHelper.animate(compatDelegate.actionModeView);
            animation.alpha(0.0f);
            compatDelegate.fadeAnimation = animation;
            animation.setListener(new ActionModeEndListener(2, this));
        }
        CompatCallback callback = compatDelegate.callback;
        if (callback != null) {
            callback.onActionModeFinished();
        }
        // The action mode is cleared only after the callback has been told the mode finished.
        compatDelegate.actionMode = null;
        ViewStyleHelper.requestInsets(compatDelegate.contentView);
        compatDelegate.refreshState();
    }
}
