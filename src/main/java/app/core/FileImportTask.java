package app.core;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies chosen offline map files into the app's map folder (DeviceCheck.getMapDirectory) off the
 * main thread, then tells the user.
 */
public final class FileImportTask {
    public final ChooserHost host;

    public FileImportTask(ChooserHost host) {
        this.host = host;
    }

    public void execute(final File[] files) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File target = DeviceCheck.getMapDirectory(host.context);
                for (File file : files) {
                    try (InputStream in = new FileInputStream(file);
                         OutputStream out = new FileOutputStream(new File(target, file.getName()))) {
                        byte[] buffer = new byte[65536];
                        int read;
                        while ((read = in.read(buffer)) > 0) {
                            out.write(buffer, 0, read);
                        }
                    }
                }
                main.post(() -> Toast.makeText(host.context, files.length == 1 ? files[0].getName() : String.valueOf(files.length), Toast.LENGTH_LONG).show());
            } catch (Exception e) {
                main.post(() -> DeviceCheck.showError(host.context, e));
            }
        }).start();
    }
}
