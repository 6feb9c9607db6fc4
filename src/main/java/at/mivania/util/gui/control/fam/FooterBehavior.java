/*
 * Raises a footer view above covering views in a CoordinatorLayout (Snackbars unless disabled) by
 * recording one offset per dependency class. It always applies the smallest of those offsets and
 * baseOffset, so the child clears the highest covering view; changes and removals update the map
 * and reapply the combined value.
 */
package at.mivania.util.gui.control.fam;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

import app.core.CoordinatorBehavior;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class FooterBehavior<V extends View> extends CoordinatorBehavior {
    public final ArrayList dependencyClasses;
    /**
     * Keyed by class name, so two dependencies of the same class share one entry and the last
     * write wins.
     */
    public final HashMap offsets;
    /**
     * Upper bound on the applied offset; a negative value keeps the child raised even with no
     * dependencies.
     */
    public float baseOffset = 0.0f;

    public FooterBehavior() {
        this(true);
    }

    public FooterBehavior(boolean withSnackbar) {
        dependencyClasses = new ArrayList();
        offsets = new HashMap();
        if (withSnackbar) {
            dependencyClasses.add(Snackbar.SnackbarLayout.class);
        }
    }

    @Override 
    public final boolean dependsOn(View child, View dependency) {
        Iterator it = dependencyClasses.iterator();
        while (it.hasNext()) {
            if (((Class) it.next()).isInstance(dependency)) {
                return true;
            }
        }
        return false;
    }

    @Override 
    public final boolean onDependencyChanged(CoordinatorLayout parent, View child, View dependency) {
        if (!dependsOn(child, dependency)) {
            return false;
        }
        float translationY = child.getTranslationY();
        // Parent 1000 tall, dependency at y 850: -(1000-850) = -150.
        float min = Math.min(0.0f, -((parent.getHeight() - dependency.getY()) + 0.0f));
        // A dependency that is not VISIBLE contributes no offset.
        if (dependency.getVisibility() != View.VISIBLE) {
            min = 0.0f;
        }
        // Stored before combining, so offsets recorded earlier for other dependencies still count.
        offsets.put(dependency.getClass().getName(), Float.valueOf(min));
        // Offsets -150 and -60 with base 0 give -150.
        float applied = minOffset();
        child.setTranslationY(applied);
        // Compares against the combined offset actually applied.
        return translationY != applied;
    }

    @Override 
    public final void onDependencyRemoved(CoordinatorLayout parent, View child, View dependency) {
        // The entry resets only once the dependency is detached; a removal that keeps it attached
        // leaves its last offset in place.
        if (dependency.getParent() == null) {
            offsets.put(dependency.getClass().getName(), Float.valueOf(0.0f));
        }
        if (dependsOn(child, dependency)) {
            child.setTranslationY(minOffset());
        }
    }

    // only vertical nested scrolls
    @Override 
    public final boolean onStartNestedScroll(View view, int i, int i2) {
        return i == 2;
    }

    // smallest offset of all dependencies, at most the base offset
    public final float minOffset() {
        float f = baseOffset;
        Iterator it = offsets.values().iterator();
        while (it.hasNext()) {
            f = Math.min(f, ((Float) it.next()).floatValue());
        }
        // An empty map returns baseOffset unchanged.
        return f;
    }
}
