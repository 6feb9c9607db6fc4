/*
 * Static pass-throughs to the relative-margin and layout-direction methods of
 * ViewGroup.MarginLayoutParams. Each one forwards its arguments unchanged.
 */
package app.core;

import android.view.ViewGroup;

public abstract class MarginLayoutParamsCompat
{
    public static int getLayoutDirection(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.getLayoutDirection();
    }
    
    public static int getMarginEnd(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.getMarginEnd();
    }
    
    public static int getMarginStart(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.getMarginStart();
    }
    
    /**
     * Returns true when a start or end margin has been set on the params.
     */
    public static boolean isMarginRelative(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.isMarginRelative();
    }
    
    /**
     * Resolves the start and end margins into left and right margins for direction n.
     */
    public static void resolveLayoutDirection(final ViewGroup.MarginLayoutParams marginLayoutParams, final int n) {
        marginLayoutParams.resolveLayoutDirection(n);
    }
    
    public static void setLayoutDirection(final ViewGroup.MarginLayoutParams marginLayoutParams, final int n) {
        marginLayoutParams.setLayoutDirection(n);
    }
    
    /**
     * Despite the parameter name, this sets the end margin, which becomes the right margin only in
     * left-to-right layouts.
     */
    public static void setMarginEnd(final ViewGroup.MarginLayoutParams marginLayoutParams, final int rightMargin) {
        marginLayoutParams.setMarginEnd(rightMargin);
    }
    
    /**
     * Sets the start margin; it becomes the left margin only in left-to-right layouts.
     */
    public static void setMarginStart(final ViewGroup.MarginLayoutParams marginLayoutParams, final int leftMargin) {
        marginLayoutParams.setMarginStart(leftMargin);
    }
}
