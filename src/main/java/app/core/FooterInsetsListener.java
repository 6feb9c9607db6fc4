/*
 * Turns window insets into a vertical offset for a footer and posts that offset to the view's
 * queue. The offset is the top system-window inset, the negated bottom inset, or 0. Which one is
 * used depends on the edge and on the activity's status-bar or nav-bar mode. The insets themselves
 * are always returned unchanged, so dispatch to other listeners is not altered.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

import at.mivania.util.gui.control.fam.FooterBehavior;

public final class FooterInsetsListener implements View.OnApplyWindowInsetsListener {
    public final FloatingAdPlacer host;
    public final InsetsEdge edge;
    public final FooterBehavior footerBehavior;

    public FooterInsetsListener(FloatingAdPlacer host, InsetsEdge edge, FooterBehavior footerBehavior) {
        this.host = host;
        this.edge = edge;
        this.footerBehavior = footerBehavior;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        FloatingAdPlacer host = this.host;
        InsetsEdge edge = this.edge;
        FooterBehavior footerBehavior = this.footerBehavior;

        Activity activity = host.activity;
        // An activity that is not an InsetAwareActivity counts as mode 1 for both bars, which
        // makes every edge's offset 0.
        int statusMode = (activity instanceof InsetAwareActivity)
                ? ((ThemedActivity) (InsetAwareActivity) activity).statusBarMode : 1;
        int navMode = (activity instanceof InsetAwareActivity)
                ? ((ThemedActivity) (InsetAwareActivity) activity).navBarMode : 1;
        int translationY;
        // Edge 0 follows the top inset, edge 2 the bottom inset.
        switch (edge.ordinal()) {
            case 0:
                translationY = (statusMode == 2) ? insets.getSystemWindowInsetTop() : 0;
                break;
            case 2:
                // The value is negated to move the footer upward; a 48-pixel bottom inset gives
                // -48.
                translationY = (navMode == 2) ? -insets.getSystemWindowInsetBottom() : 0;
                break;
            default:
                translationY = 0;
                break;
        }
        // Posting runs the InsetRunnable later on the view's thread rather than inside the insets
        // dispatch itself.
        v.post(new InsetRunnable(footerBehavior, translationY, v, 2));
        return insets;
    }
}
