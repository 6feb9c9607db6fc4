package app.core;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Work on a context run later. Kind 0 writes the app's baseline profile.
 */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ProfileInstaller.writeProfile(context);
        }
    }
}
