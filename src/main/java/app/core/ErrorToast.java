package app.core;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows an error message with its icon as a long toast, replacing the toast shown before.
 */
public final class ErrorToast implements Runnable {
    public final Activity activity;
    public final CharSequence message;
    public final Drawable icon;
    public final int paddingDp;

    public ErrorToast(Activity activity, CharSequence message, Drawable icon, int paddingDp) {
        this.activity = activity;
        this.message = message;
        this.icon = icon;
        this.paddingDp = paddingDp;
    }

    @Override
    public void run() {
        Toast previous = (Toast) ToastRefs.current.get();
        if (previous != null) {
            previous.cancel();
        }
        int padding = Math.round(Checks2.dpToPx(activity, paddingDp));
        TextView text = new TextView(activity);
        text.setText(message);
        text.setPadding(padding, padding, padding, padding);
        text.setCompoundDrawablePadding(padding);
        text.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        text.setBackgroundColor(0xE0303030);
        text.setTextColor(0xFFFFFFFF);
        Toast toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(text);
        toast.show();
        ToastRefs.current = new java.lang.ref.WeakReference(toast);
    }
}
