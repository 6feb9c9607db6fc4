package at.mivania.util.internet.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import app.core.DownloadListener;
import app.core.DownloadRunnable;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads files in the background, one worker thread per download, each with a progress
 * notification. Started with the extras "url" (what to fetch) and "file" (absolute path to
 * write); a file already being downloaded is not started twice. The service stops itself when
 * its last download ends (see DownloadRunnable).
 */
public final class DownloadService extends Service {
    public static final String CHANNEL_ID = "downloads";
    /** Told of the progress of every download; set by the screen that shows it. */
    public static volatile DownloadListener listener = null;

    public final Object lock = new Object();
    /** Names of the files being downloaded. */
    public final Set<String> activeDownloads = new HashSet<>();
    public final ExecutorService executor = Executors.newCachedThreadPool();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = intent == null ? null : intent.getStringExtra("url");
        final String path = intent == null ? null : intent.getStringExtra("file");
        if (url == null || path == null) {
            stopIfIdle();
            return START_NOT_STICKY;
        }
        final File file = new File(path);
        synchronized (lock) {
            if (!activeDownloads.add(file.getName())) {
                return START_NOT_STICKY;
            }
        }
        final File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // The notification id is made from the file name, so each download has its own.
        final int notificationId = file.getName().hashCode() & 0x7fffffff;
        getNotificationManager().notify("tag" + notificationId, notificationId, buildNotification(notificationId, 0));
        executor.execute(new DownloadRunnable(this, url, file, listener, notificationId));
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdownNow();
        super.onDestroy();
    }

    public final NotificationManager getNotificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final Notification buildNotification(int notificationId, int percent) {
        final Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            getNotificationManager().createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("Download")
                .setContentText(percent + " %")
                .setProgress(100, percent, false)
                .setOngoing(true)
                .build();
    }

    private void stopIfIdle() {
        synchronized (lock) {
            if (activeDownloads.isEmpty()) {
                stopSelf();
            }
        }
    }
}
