package app.core;

import android.graphics.Rect;
import android.view.View;

/** Stand-in for recyclerview's OrientationHelper base (its constructor is private): positions along one axis of a layout manager. */
public abstract class BaseOrientationHelper {
    public final LayoutManagerHelper helper;
    // Scratch rect for decoration insets.
    public final Rect rect = new Rect();

    public BaseOrientationHelper(LayoutManagerHelper helper) {
        this.helper = helper;
    }

    public abstract int getDecoratedEnd(View child);

    public abstract int getDecoratedMeasurement(View child);

    public abstract int getDecoratedStart(View child);

    public abstract int getTotalSpace();

    public abstract int getAvailableSpace();

    public abstract int getStartAfterPadding();

    public abstract int getEndPadding();

    public abstract int getRemainingSpace();

    public abstract int getDecoratedEndInsets(View child);

    public abstract int getDecoratedStartInsets(View child);

    public abstract void offsetChildren(int amount);
}
