package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The body of a TabPagerView (kind 1): the child with GravityLayoutParams is the tab list along
 * the left edge at its own width; the other children fill the rest to its right.
 */
public final class TabFrameLayout extends ViewGroup {
    public final int kind;
    public final TabPagerView owner;

    public TabFrameLayout(int kind, Context context, TabPagerView owner) {
        super(context);
        this.kind = kind;
        this.owner = owner;
    }

    public TabPagesAdapter adapter;

    public void setAdapter(TabPagesAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
    }

    private int sideWidth() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof GravityLayoutParams && child.getVisibility() != GONE) {
                return child.getMeasuredWidth();
            }
        }
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof GravityLayoutParams) {
                int sideWidth = params.width >= 0 ? Math.min(params.width, width) : width;
                child.measure(MeasureSpec.makeMeasureSpec(sideWidth, MeasureSpec.EXACTLY), heightSpec);
            }
        }
        int rest = Math.max(0, width - sideWidth());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof GravityLayoutParams)) {
                child.measure(MeasureSpec.makeMeasureSpec(rest, MeasureSpec.EXACTLY), heightSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int side = sideWidth();
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof GravityLayoutParams) {
                child.layout(0, 0, side, height);
            } else {
                child.layout(side, 0, side + child.getMeasuredWidth(), height);
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params != null;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
