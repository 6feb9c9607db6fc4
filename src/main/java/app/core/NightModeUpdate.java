package app.core;

import at.mivania.util.gui.activity.nightMode.NightModeWorker;

/**
 * Hands the night decision to the worker's callback; posted to the UI thread.
 */
public final class NightModeUpdate implements Runnable {
    public final NightModeWorker worker;
    public final boolean night;

    public NightModeUpdate(NightModeWorker worker, boolean night) {
        this.worker = worker;
        this.night = night;
    }

    @Override
    public void run() {
        worker.modeCallback.accept(night);
    }
}
