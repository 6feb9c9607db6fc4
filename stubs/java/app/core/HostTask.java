package app.core;

import android.os.AsyncTask;

/** Stand-in for the library's AsyncTask base that keeps the host it works for. */
@SuppressWarnings({"deprecation", "rawtypes"})
public abstract class HostTask extends AsyncTask {
    public final TaskHost owner;

    public HostTask(TaskHost host) {
        this.owner = host;
    }
}
