package at.mivania.util.gui.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import at.mivania.android.gasstations.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetClassWorkerTest {
    public static class TestWidget extends AppWidgetProvider {
    }

    static final Executor NOW = Runnable::run;

    static WidgetClassWorker worker(String widgetClass) {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putString("class", widgetClass).build(), Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, NOW, new WorkManagerTaskExecutor(NOW),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        return new WidgetClassWorker(RuntimeEnvironment.getApplication(), params);
    }

    @Test
    public void updatesEveryWidgetOfTheClass() {
        Application app = RuntimeEnvironment.getApplication();
        int[] ids = {shadowOf(AppWidgetManager.getInstance(app)).createWidget(TestWidget.class, R.layout.file_dialog_row),
                shadowOf(AppWidgetManager.getInstance(app)).createWidget(TestWidget.class, R.layout.file_dialog_row)};

        assertTrue(worker(TestWidget.class.getName()).doWork() instanceof ListenableWorker.Result.Success);

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent update = sent.get(sent.size() - 1);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
        assertEquals(TestWidget.class.getName(), update.getComponent().getClassName());
        assertArrayEquals(ids, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
    }

    @Test
    public void cancelsTheClassWorkWhenNoWidgetIsLeft() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WorkManager keeps its database off the main thread
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor()).build());
        String name = TestWidget.class.getName();
        WorkManager.getInstance(app).enqueueUniquePeriodicWork(name, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(WidgetClassWorker.class, 15, TimeUnit.MINUTES).build()).getResult().get();

        assertTrue(worker(name).doWork() instanceof ListenableWorker.Result.Success);

        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
        assertEquals(WorkInfo.State.CANCELLED, infos.get(0).getState());
    }

    @Test
    public void anUnknownClassFails() {
        assertTrue(worker("no.such.Widget").doWork() instanceof ListenableWorker.Result.Failure);
    }
}
