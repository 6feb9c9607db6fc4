package app.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Small shared helpers: null-safe equality.
 */
public final class Checks2 {

    public static boolean objectsEqual(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dpToPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static float toPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * The view centred horizontally in a full-width frame.
     */
    public static ViewGroup wrapCentered(Context context, View view) {
        FrameLayout frame = new FrameLayout(context);
        frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        return frame;
    }

    /**
     * A tab page: the view filling a frame with an 8 dp margin.
     */
    public static ViewGroup wrapForTab(Context context, View view) {
        FrameLayout frame = new FrameLayout(context);
        int padding = Math.round(dpToPx(context, 8.0f));
        frame.setPadding(padding, padding, padding, padding);
        frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }

    /** A provided value must not be null (the ads SDK's factories check what they hand out). */
    public static Object checkNotNull(Object value) {
        return ProviderChecks.checkNotNull(value);
    }

    /** The same check under the name the ad view's factory uses. */
    public static Object checkProvided(Object value) {
        return ProviderChecks.checkNotNull(value);
    }

    /** The same check under the name the service factory uses. */
    public static Object requireNonNull(Object value) {
        return ProviderChecks.checkNotNull(value);
    }

    /** The default empty set of a multibinding, checked like any provided value. */
    public static java.util.Set checkEmpty(java.util.Set set) {
        return (java.util.Set) ProviderChecks.checkNotNull(set);
    }

    /**
     * Card texts: at most two lines, cut with an ellipsis, so every card keeps its height.
     */
    public static void prepareTextView(android.widget.TextView textView) {
        textView.setMaxLines(2);
        textView.setEllipsize(android.text.TextUtils.TruncateAt.END);
    }
}
