package app.core;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

/** Stand-in for appcompat's AppCompatDelegateImpl, whose action-mode state is not public. */
public class CompatDelegate {
    public Window window;
    public View contentView;
    public CompatCallback callback;
    public CompatActionMode actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public AnimatorTarget fadeAnimation;

    /** Re-applies the delegate's state after the action mode went away. */
    public void refreshState() {
        if (contentView != null) {
            contentView.requestLayout();
        }
    }
}
