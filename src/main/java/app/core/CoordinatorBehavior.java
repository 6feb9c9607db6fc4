package app.core;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * CoordinatorLayout.Behavior under the names its subclasses override: dependsOn,
 * onDependencyChanged and onDependencyRemoved for the dependent-view callbacks, and the
 * nested-scroll start by target view, axes and scroll type.
 */
public class CoordinatorBehavior extends CoordinatorLayout.Behavior<View> {
    public boolean dependsOn(View child, View dependency) {
        return false;
    }

    public boolean onDependencyChanged(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public void onDependencyRemoved(CoordinatorLayout parent, View child, View dependency) {
    }

    public boolean onStartNestedScroll(View target, int axes, int type) {
        return false;
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependsOn(child, dependency);
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return onDependencyChanged(parent, child, dependency);
    }

    @Override
    public final void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        onDependencyRemoved(parent, child, dependency);
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTargetChild, View target, int axes, int type) {
        return onStartNestedScroll(target, axes, type);
    }
}
