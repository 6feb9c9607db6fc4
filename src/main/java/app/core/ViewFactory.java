package app.core;

import android.app.Activity;
import android.view.View;

/**
 * Makes a view for a screen: create gives it at once and hands the finished view to the callback
 * when it is ready (a map may come later).
 */
public interface ViewFactory {
    View create(Activity activity, int layoutId, int height, ResultCallback3 onReady);
}
