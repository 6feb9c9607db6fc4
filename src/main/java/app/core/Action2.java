package app.core;

/**
 * Shows (kind 1) or closes (kind 0) a progress Handle's dialog.
 */
public final class Action2 implements Runnable {
    public final Handle handle;
    public final int kind;

    public Action2(Handle handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (kind == 1) {
                handle.dialog.show();
            } else {
                handle.dialog.dismiss();
            }
        } catch (RuntimeException e) {
            // the window may be gone when the activity finished meanwhile
        }
    }
}
