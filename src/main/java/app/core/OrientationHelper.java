/*
 * Answers layout measurement queries along an axis picked by the orientation field. A value of 0
 * takes the first branch of each method, and any other value takes the default branch. Child-edge
 * and size queries combine the view's position or measured size with its decoration and its layout
 * margins. Space and padding queries read the helper's width, height and padding.
 * getDecoratedEndInsets and getDecoratedStartInsets fill the inherited rect field through
 * getDecorInsets before reading it. Each call therefore overwrites that field.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

public final class OrientationHelper extends BaseOrientationHelper {
    public final int orientation;

    public OrientationHelper(LayoutManagerHelper layoutManagerHelper, int orientation) {	super(layoutManagerHelper); this.orientation = orientation; }

    @Override
    public final int getDecoratedEnd(View child) {
        switch (orientation) {
            case 0: {
                ViewLayoutParams layoutParams = (ViewLayoutParams) child.getLayoutParams();
                // The end includes the decoration and margin; right 300, decoration 8 and margin 4
                // give 312.
                return LayoutManagerHelper.getRightDecorationWidth(child) + child.getRight() + layoutParams.rightMargin;
            } default: {
                ViewLayoutParams layoutParams = (ViewLayoutParams) child.getLayoutParams();
                return LayoutManagerHelper.getBottomDecorationHeight(child) + child.getBottom() + layoutParams.bottomMargin;
            }
        }
    }

    @Override
    public final int getDecoratedMeasurement(View child) {
        switch (orientation) {
            case 0: {
                ViewLayoutParams layoutParams = (ViewLayoutParams) child.getLayoutParams();
                // Here the insets come straight from the layout params rather than from
                // getDecorInsets.
                Rect rect = ((ViewLayoutParams) child.getLayoutParams()).insets;
                // Insets 2 and 2, margins 4 and 4, and width 100 give a decorated width of 112.
                return rect.left + rect.right + layoutParams.leftMargin + child.getMeasuredWidth() + layoutParams.rightMargin;
            } default: {
                ViewLayoutParams layoutParams = (ViewLayoutParams) child.getLayoutParams();
                Rect rect = ((ViewLayoutParams) child.getLayoutParams()).insets;
                return rect.top + rect.bottom + layoutParams.topMargin + child.getMeasuredHeight() + layoutParams.bottomMargin;
            }
        }
    }

    @Override
    public final int getDecoratedStart(View child) {
        switch (orientation) {
            case 0: {
                ViewLayoutParams layoutParams = (ViewLayoutParams) child.getLayoutParams();
                // Left 50, decoration 8 and margin 4 give a decorated start of 38.
                return (child.getLeft() - LayoutManagerHelper.getLeftDecorationWidth(child)) - layoutParams.leftMargin;
            } default: {
                ViewLayoutParams layoutParams = (ViewLayoutParams) child.getLayoutParams();
                return (child.getTop() - LayoutManagerHelper.getTopDecorationHeight(child)) - layoutParams.topMargin;
            }
        }
    }

    @Override
    public final int getTotalSpace() {
        switch (orientation) {
            case 0: {
                // With orientation 0 the total space is the helper's height; any other orientation
                // uses its width.
                return this.helper.height;
            } default: {
                return this.helper.width;
            }
        }
    }

    @Override
    public final int getAvailableSpace() {
        switch (orientation) {
            case 0: {
                // This is an end coordinate, not a size: height 800 and bottom padding 16 give
                // 784.
                return this.helper.height - this.helper.getPaddingBottom();
            } default: {
                return this.helper.width - this.helper.getPaddingRight();
            }
        }
    }

    @Override
    public final int getStartAfterPadding() {
        switch (orientation) {
            case 0: {
                return this.helper.topPadding;
            } default: {
                return this.helper.leftPadding;
            }
        }
    }

    @Override
    public final int getEndPadding() {
        switch (orientation) {
            case 0: {
                return this.helper.getPaddingBottom();
            } default: {
                return this.helper.getPaddingRight();
            }
        }
    }

    @Override
    public final int getRemainingSpace() {
        switch (orientation) {
            case 0: {
                // Both paddings are removed: height 800 with 16 at top and bottom leaves 768.
                return (this.helper.height - this.helper.getPaddingTop()) - this.helper.getPaddingBottom();
            } default: {
                return (this.helper.width - this.helper.getPaddingLeft()) - this.helper.getPaddingRight();
            }
        }
    }

    @Override
    public final int getDecoratedEndInsets(View child) {
        switch (orientation) {
            case 0: {
                // getDecorInsets must run first because it writes the shared rect that the next
                // line reads.
                this.helper.getDecorInsets(child, rect);
                return this.rect.right;
            } default: {
                this.helper.getDecorInsets(child, rect);
                return this.rect.bottom;
            }
        }
    }

    @Override
    public final int getDecoratedStartInsets(View child) {
        switch (orientation) {
            case 0: {
                this.helper.getDecorInsets(child, rect);
                return this.rect.left;
            } default: {
                this.helper.getDecorInsets(child, rect);
                return this.rect.top;
            }
        }
    }

    @Override
    public final void offsetChildren(int amount) {
        switch (orientation) {
            case 0: {
                // Orientation 0 shifts the children vertically; any other value shifts them
                // horizontally.
                this.helper.offsetChildrenVertical(amount);
                break;
            } default: {
                this.helper.offsetChildrenHorizontal(amount);
                break;
            }
        }
    }

    /**
     * Measures the cross axis, so each branch returns the axis the same branch of
     * getDecoratedMeasurement does not.
     */
    public final int getDecoratedMeasurementOpposite(View child) {
        switch (orientation) {
            case 0: {
                ViewLayoutParams layoutParams = (ViewLayoutParams) child.getLayoutParams();
                Rect rect = ((ViewLayoutParams) child.getLayoutParams()).insets;
                return rect.top + rect.bottom + layoutParams.topMargin + child.getMeasuredHeight() + layoutParams.bottomMargin;
            } default: {
                ViewLayoutParams layoutParams = (ViewLayoutParams) child.getLayoutParams();
                Rect rect = ((ViewLayoutParams) child.getLayoutParams()).insets;
                return rect.left + rect.right + layoutParams.leftMargin + child.getMeasuredWidth() + layoutParams.rightMargin;
            }
        }
    }
}
