/*
 * Lifts a view in a CoordinatorLayout so that Snackbars, or views of any class added to
 * dependencyClasses, do not cover it. The view drops back to zero with an animation once such a
 * view is removed.
 */
package at.mivania.util.gui.control.fam;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import app.core.CoordinatorBehavior;

import java.util.ArrayList;
import java.util.Iterator;

public class FloatingActionBehavior<V extends View> extends CoordinatorBehavior {
    /**
     * Empty unless a caller adds classes; Snackbar layouts match even without an entry.
     */
    public final ArrayList dependencyClasses = new ArrayList();

    @Override 
    public final boolean dependsOn(View child, View view) {
        Iterator it = this.dependencyClasses.iterator();
        while (it.hasNext()) {
            if (((Class) it.next()).isInstance(view)) {
                return true;
            }
        }
        return view instanceof Snackbar.SnackbarLayout;
    }

    @Override 
    public final boolean onDependencyChanged(CoordinatorLayout coordinatorLayout, View view, View view2) {
        if (dependsOn(view, view2)) {
            float translationY = view.getTranslationY();
            int i = ((ViewGroup.MarginLayoutParams) view2.getLayoutParams()).bottomMargin;
            // Snackbar with bottomMargin 16, translationY 0 and height 48: 16+0-48 = -32, so the
            // child rises 32 px. Other view at y 900 in a parent 1000 tall gives -100. Clamping at
            // 0 means the child never moves down.
            float min = Math.min(0.0f, view2 instanceof Snackbar.SnackbarLayout ? Math.abs(i) + view2.getTranslationY() + (-view2.getHeight()) : -(coordinatorLayout.getHeight() - view2.getY()));
            view.setTranslationY(min);
            // true tells CoordinatorLayout that the child's position changed.
            if (translationY != min) {
                return true;
            }
        }
        return false;
    }

    @Override 
    public final void onDependencyRemoved(CoordinatorLayout coordinatorLayout, View view, View view2) {
        // No animation when the child is already at rest or the removed view is not a dependency.
        if (view.getTranslationY() == 0.0f || !dependsOn(view, view2)) {
            return;
        }
        view.animate().translationY(0.0f).start();
    }

    // only vertical nested scrolls
    @Override 
    public final boolean onStartNestedScroll(View view, int i, int i2) {
        return i == 2;
    }
}
