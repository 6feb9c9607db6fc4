/*
 * Runs one of two actions on a FavoritesActivity, chosen by mode. Mode 0 keeps the list clear of
 * the toolbar through its bottom padding, and any other mode shows the notice that favorites are
 * experimental. The notice is an ErrorToast that runs at once on the main thread or is posted to
 * it from any other thread.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import at.mivania.android.gasstations.R;
import at.mivania.android.gasstations.gui.favorites.FavoritesActivity;

import java.lang.ref.WeakReference;

public final class FavoritesRunnable implements Runnable {
    public final int mode;
    public final FavoritesActivity activity;

    public FavoritesRunnable(final FavoritesActivity fav, int mode) {
        this.mode = mode;
        this.activity = fav;

    }

    @Override
    public final void run() {
        int i = 1;
        switch (this.mode) {
            case 0:
                FavoritesActivity context2 = this.activity;
                // The list's bottom padding below follows this toolbar: getVisibility() == 0 means
                // VISIBLE, so a visible 56 px toolbar gives 56 px, and a hidden one gives 0.
                View toolbar = (View) context2.toolbarHelper.target;
                // locationPending makes sure only one layout listener is attached, however often
                // mode 0 runs; nothing here clears it again.
                if (!context2.locationPending) {
                    context2.locationPending = true;
                    toolbar.addOnLayoutChangeListener(new FavoritesLayoutListener(context2, toolbar));
                }
                ((RecyclerView) context2.adapter.recyclerView).setPadding(0, 0, 0, toolbar.getVisibility() == 0 ? toolbar.getHeight() : 0);
                return;
            default:
                GeoLocation defaultLocation = FavoritesActivity.defaultLocation;
                FavoritesActivity activity;
                activity = this.activity;
                activity.getClass();
                WeakReference current = ToastRefs.current;
                CharSequence text = activity.getText(R.string.favoritesIsExperimental);

                Drawable drawable = DrawableLoader.loadDrawable(activity, R.drawable.info_small);

                ErrorToast task = new ErrorToast(activity, text, drawable, 7);
                // i is 1, so the condition holds only on the main looper; from other threads the
                // toast is posted, because views may only be touched on the main thread.
                if ((Looper.myLooper() != Looper.getMainLooper() ? 0 : i) != 0) {
                    task.run();
                    return;
                } else {
                    AlwaysOpen.postToMain(task);
                    return;
                }
        }
    }
}
