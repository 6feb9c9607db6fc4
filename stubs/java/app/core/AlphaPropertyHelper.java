package app.core;

import android.view.View;

/** Stand-in for androidx.transition's ViewUtilsBase (package-private there): view bounds for transitions. */
public class AlphaPropertyHelper {
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
