/*
 * Executor that runs a submitted command during a draw of the activity's decor view, then
 * unregisters itself. execute stores the command and either forces a redraw or posts a task to the
 * next animation frame. onDraw runs and clears the stored command, reads the DrawReportState flag
 * under its lock, and once a draw has been reported or the deadline has passed it posts this
 * object, whose run removes it as a draw listener.
 */
package app.core;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

import java.util.concurrent.Executor;

public final class OnDrawExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
        public Runnable pendingRunnable;
        public final ComponentActivity activity;
        public final long deadlineMillis;
        public boolean drawPending;

        public OnDrawExecutor(BaseActivity activity) {
        this.activity = activity;
        // The deadline is fixed at construction as uptime plus 10000 ms. After that, the first
        // draw with no pending command drops the listener even if no draw was reported.
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000L; // 10s
            drawPending = false;
    }

        @Override
        public final void execute(Runnable command) {
            this.pendingRunnable = command;
            View decorView =
                    this.activity.getWindow().getDecorView();

            if (this.drawPending) {
                    // force a new draw pass so that onDraw runs the command
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        decorView.invalidate();
                    } else {
                        decorView.postInvalidate();
                    }
            } else {
                decorView.postOnAnimation(new TaskRunnable2(0, this));
            }
        }

        @Override
        public final void onDraw() {
            if ((this.pendingRunnable != null))
            {
                this.pendingRunnable.run();
                // The command is cleared after running so that later draws do not run it again.
                this.pendingRunnable = null;

                DrawReportState reporter = DrawReportState.of(this.activity);
                boolean reported = false;
                synchronized(reporter.lock) {
                    reported = reporter.reported;
                }
                if (reported) {
                    this.drawPending = false;
                    // Removal is posted rather than done here, because an OnDrawListener must not
                    // be removed from inside its own onDraw callback.
                    this.activity.getWindow().getDecorView().post(this);
                }
            } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
                    this.drawPending = false;
                    this.activity.getWindow().getDecorView().post(this);
            }
        }

        @Override
        public final void run() {
            this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
        }
    }
