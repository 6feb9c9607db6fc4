/*
 * Background job that refreshes the home-screen widgets of a class named in its input data under
 * "class". If instances exist, it broadcasts APPWIDGET_UPDATE with all their ids. Otherwise it
 * cancels the unique work named after that class.
 */
package at.mivania.util.gui.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

public final class WidgetClassWorker extends Worker {
    private final Context context;
    private final WorkerParameters workerParams;

    public WidgetClassWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        this.workerParams = workerParams;
    }

    @Override 
    public ListenableWorker.Result doWork() {
        try {
            // A missing key or unknown class makes forName throw, and the catch below turns that
            // into Failure.
            Class<?> widgetClazz = Class.forName(this.workerParams.getInputData().getString("class"));
            if (AppWidgetManager.getInstance(this.context).getAppWidgetIds(new ComponentName(this.context, widgetClazz)).length > 0) {
                Intent intent = new Intent(this.context, widgetClazz);
                intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                // The ids are queried again here rather than reusing the earlier result.
                intent.putExtra("appWidgetIds", AppWidgetManager.getInstance(this.context).getAppWidgetIds(new ComponentName(this.context, widgetClazz)));
                this.context.sendBroadcast(intent);
            } else {
                // no widget instances left: cancel the work for this class
                WorkManagerImpl workManager = WorkManagerImpl.getInstance(this.context);
                String className = widgetClazz.getName();
                // Matches only work enqueued under the class's fully qualified name.
                CancelWorkRunnable workRequest = CancelWorkRunnable.forName(className, workManager, true);
                // Cancellation runs on WorkManager's task thread; this worker does not wait for
                // it.
                workManager.getWorkTaskExecutor().executeOnTaskThread(workRequest);
            }
            // Success in both branches, including after cancelling its own work.
            return new ListenableWorker.Result.Success(Data.EMPTY);
        } catch (Throwable th) {
            // Catches every Throwable, Errors included.
            return new ListenableWorker.Result.Failure();
        }
    }
}
