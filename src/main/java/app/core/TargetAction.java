package app.core;

import android.content.Context;
import android.content.Intent;

/**
 * Starts a target intent from the given context.
 */
public final class TargetAction implements Runnable {
    public final Context context;
    public final Intent target;

    public TargetAction(Context context, Intent target) {
        this.context = context;
        this.target = target;
    }

    @Override
    public void run() {
        context.startActivity(target);
    }
}
