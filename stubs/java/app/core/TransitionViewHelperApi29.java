package app.core;

import android.view.View;

/** Stand-in for androidx.transition's ViewUtilsApi29: API 29 sets all four bounds in one call. */
public class TransitionViewHelperApi29 extends TransitionViewHelperApi23 {
    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
