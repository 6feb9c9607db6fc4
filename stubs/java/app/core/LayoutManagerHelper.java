package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for RecyclerView.LayoutManager as the renamed orientation helper reads it: size, padding and child decorations of the laid-out view. */
public class LayoutManagerHelper {
    public final ViewGroup parent;
    public int width;
    public int height;
    public int topPadding;
    public int leftPadding;

    public LayoutManagerHelper(ViewGroup parent) {
        this.parent = parent;
        width = parent.getWidth();
        height = parent.getHeight();
        topPadding = parent.getPaddingTop();
        leftPadding = parent.getPaddingLeft();
    }

    public int getPaddingTop() {
        return parent.getPaddingTop();
    }

    public int getPaddingBottom() {
        return parent.getPaddingBottom();
    }

    public int getPaddingLeft() {
        return parent.getPaddingLeft();
    }

    public int getPaddingRight() {
        return parent.getPaddingRight();
    }

    public void getDecorInsets(View child, Rect out) {
        out.set(insets(child));
    }

    public void offsetChildrenVertical(int dy) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            parent.getChildAt(i).offsetTopAndBottom(dy);
        }
    }

    public void offsetChildrenHorizontal(int dx) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            parent.getChildAt(i).offsetLeftAndRight(dx);
        }
    }

    private static Rect insets(View child) {
        return ((ViewLayoutParams) child.getLayoutParams()).insets;
    }

    public static int getLeftDecorationWidth(View child) {
        return insets(child).left;
    }

    public static int getRightDecorationWidth(View child) {
        return insets(child).right;
    }

    public static int getTopDecorationHeight(View child) {
        return insets(child).top;
    }

    public static int getBottomDecorationHeight(View child) {
        return insets(child).bottom;
    }
}
