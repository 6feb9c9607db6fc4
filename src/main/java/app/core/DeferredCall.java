/*
 * Defers a call to applyUpdate(value, flag). Kind 0 sends it to a PlaybackController's player, and
 * any other kind sends it to a Dispatcher.
 */
package app.core;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final long value;

    /**
     * The parameter order differs from the field order: obj is the target, z the flag, j the value
     * and i the kind. The target must match the class that the kind casts to, or run throws
     * ClassCastException.
     */
    public DeferredCall(Object obj, boolean z, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
        this.value = j;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean z = this.flag;
        long j = this.value;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((PlaybackController) obj).player.applyUpdate(j, z);
                return;
            default:
                ((Dispatcher) obj).applyUpdate(j, z);
                return;
        }
    }
}
