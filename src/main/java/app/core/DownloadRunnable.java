/*
 * Downloads a URL into a file on a worker thread for DownloadService, reporting progress through a
 * DownloadProgress, and on any failure deletes the partial file and shows a toast. Whatever the
 * outcome, it then cancels its notification and drops its entry from the service's active
 * downloads under the service lock, stopping the service once none remain.
 */
package app.core;

import android.os.Looper;
import android.widget.Toast;

import at.mivania.android.gasstations.R;
import at.mivania.util.internet.service.DownloadService;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

public final class DownloadRunnable implements Runnable {
    public final DownloadService service;
    public final String url;
    public final File file;
    public final DownloadListener progressIndicator;
    public final int iconRes;

    public DownloadRunnable(DownloadService service, String url, File file, DownloadListener progressIndicator, int iconRes) {
        this.service = service;
        this.url = url;
        this.file = file;
        this.progressIndicator = progressIndicator;
        this.iconRes = iconRes;
    }

    @Override
    public final void run() {
        try {
            // A Toast needs a Looper on the calling thread. Calling prepare a second time on the
            // same thread throws, and pool threads are reused, so it runs only once per thread.
            if (Looper.myLooper() == null) Looper.prepare();
            // Constructing the StreamCopier is the only transfer step here; the object itself is
            // not kept.
            new StreamCopier(new URL(url), new FileOutputStream(file), new DownloadProgress(service, iconRes, progressIndicator));
        } catch (Throwable th) {
            System.out.println("***** ex=" + th);
            try {
                file.delete();
            } catch (Throwable ignored) {
            }
            // Duration 0 is Toast.LENGTH_SHORT; the message includes the file name and the
            // exception text.
            Toast.makeText(service, service.getString(R.string.errorOnDownloadingX, file.getName() + ": " + th.toString()), 0).show();
        } finally {
            synchronized (service.lock) {
                // This one id is cancelled without a tag; every other id is cancelled with the tag
                // "tag" followed by the id.
                if (iconRes == 51382276) {
                    service.getNotificationManager().cancel(iconRes);
                } else {
                    service.getNotificationManager().cancel("tag" + iconRes, iconRes);
                }
                // Holding the service lock keeps the removal and the emptiness check together, so
                // parallel downloads finish before the service stops.
                service.activeDownloads.remove(file.getName());
                if (service.activeDownloads.isEmpty()) {
                    service.stopSelf();
                }
            }
        }
    }
}
