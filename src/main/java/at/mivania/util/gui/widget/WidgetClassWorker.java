package at.mivania.util.gui.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.core.CancelWorkTask;
import app.core.FailureResult;
import app.core.SuccessResult;
import app.core.TaskExecutor;
import app.core.WorkData;
import app.core.WorkManagerHolder;
import app.core.WorkResult;

/**
 * Refreshes all widgets of the class named in the input data, or cancels its work once no instance
 * of that widget remains.
 */
public final class WidgetClassWorker extends Worker {
    private final Context context;
    private final WorkerParameters workerParams;

    public WidgetClassWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        this.workerParams = workerParams;
    }

    @Override 
    public WorkResult doWork() {
        try {
            // "class" must hold a fully qualified class name; a missing or unknown name ends in
            // the failure result.
            Class<?> widgetClazz = Class.forName(this.workerParams.b.getString("class"));
            if (AppWidgetManager.getInstance(this.context).getAppWidgetIds(new ComponentName(this.context, widgetClazz)).length > 0) {
                Intent intent = new Intent(this.context, widgetClazz);
                // Standard widget update action and "appWidgetIds" extra, carrying every current
                // id of this class.
                intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                intent.putExtra("appWidgetIds", AppWidgetManager.getInstance(this.context).getAppWidgetIds(new ComponentName(this.context, widgetClazz)));
                this.context.sendBroadcast(intent);
            } else {
                // no widget instances left: cancel the work for this class
                WorkManagerHolder workManager = WorkManagerHolder.getInstance(this.context);
                String className = widgetClazz.getName();
                // The widget class name identifies the work to cancel.
                CancelWorkTask workRequest = new CancelWorkTask(workManager, className, true);
                ((TaskExecutor) workManager.taskExecutor).execute(workRequest);
            }
            // Success is reported after cancelling as well.
            return new SuccessResult(WorkData.EMPTY);
        } catch (Throwable th) {
            // Any Throwable, errors included, is reported as failure.
            return new FailureResult();
        }
    }
}
