package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Stand-in for the inset fields of material's BottomSheetBehavior, which the served library keeps
 * private (insetTop, insetBottom, gestureInsetBottom, the padding/margin flags, updatePeekHeight).
 */
public class SheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public int w; // top inset
    public int v; // bottom inset
    public int m; // bottom gesture inset
    public boolean o; // pad bottom by the system window inset
    public boolean p; // pad left
    public boolean q; // pad right
    public boolean s; // margin left
    public boolean t; // margin right
    public boolean u; // margin top

    /** Peek height is recomputed through the public setter, the only way into the private update. */
    public void H() {
        setPeekHeight(getPeekHeight(), false);
    }
}
