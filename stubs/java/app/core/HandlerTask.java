package app.core;

import android.os.Looper;

/** Stand-in for the ads SDK's small handler tasks; kind 1 ends the looper of the thread it runs on. */
public final class HandlerTask implements Runnable {
    public final int kind;
    public final int arg;

    public HandlerTask(int kind, int arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 1) {
            Looper looper = Looper.myLooper();
            if (looper != null) {
                looper.quit();
            }
        }
    }
}
