/*
 * Result callback whose mode picks the reaction. Mode 0 takes a View and makes its direct parent
 * visible if that parent is GONE. Any other mode takes an Exception.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;

public final class ViewVisibilityConsumer implements ResultCallback3 {
    public final int mode;

    public ViewVisibilityConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object object) {
        switch (mode) {
            case 0: {
                // In mode 0 the object must be a View, or the cast throws ClassCastException.
                View view = (View) object;
                int level = VisibilityDefaults.level;
                ViewParent parent = view.getParent();
                // Show a hidden parent once its child arrives.
                if (parent instanceof View) {
                    View parentView = (View) parent;
                    // 8 is View.GONE and 0 is View.VISIBLE. An INVISIBLE parent is left as it is,
                    // and only the immediate parent is checked.
                    if (parentView.getVisibility() == 8) {
                        parentView.setVisibility(0);
                    }
                }
                return;
            }
            default: {
                // Failures are ignored.
                Exception exception = (Exception) object;
                // The cast still throws ClassCastException if something other than an Exception
                // arrives in this mode.
                return;
            }
        }
    }
}
