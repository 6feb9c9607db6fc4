package app.core;

import android.app.Activity;

/**
 * The menu's Close entry: ends the activity.
 */
public final class CloseAction implements Runnable {
    public final Activity host;

    public CloseAction(Activity host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.finish();
    }
}
