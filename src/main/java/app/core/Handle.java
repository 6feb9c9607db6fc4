package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A progress dialog (bar from 0 to 1000, i.e. tenths of a percent, and a label) driven from any
 * thread: post and enqueue run their work on the main thread.
 */
public final class Handle {
    public final Dialog dialog;
    public final ProgressBar progressBar;
    public final TextView label;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Handle(Context context, CharSequence message) {
        dialog = new Dialog(context);
        dialog.setTitle(message);
        dialog.setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(DisplayUtils.dpToPx(context, 16.0f));
        layout.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(1000);
        label = new TextView(context);
        label.setText(message);
        layout.addView(progressBar);
        layout.addView(label);
        dialog.setContentView(layout);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public boolean enqueue(Runnable runnable) {
        return handler.post(runnable);
    }
}
