package app.core;

import android.app.Notification;

import at.mivania.util.internet.service.DownloadService;

/**
 * Forwards a download's progress to its notification (id notificationId, tagged as
 * DownloadRunnable cancels it) and to the listener, if any.
 */
public final class DownloadProgress implements ProgressCallback {
    public final DownloadService service;
    public final int notificationId;
    public final DownloadListener listener;

    public DownloadProgress(DownloadService service, int notificationId, DownloadListener listener) {
        this.service = service;
        this.notificationId = notificationId;
        this.listener = listener;
    }

    @Override
    public void set(double percent) {
        final Notification notification = service.buildNotification(notificationId, (int) Math.round(percent));
        service.getNotificationManager().notify("tag" + notificationId, notificationId, notification);
        if (listener != null) {
            listener.onProgress(percent);
        }
    }
}
