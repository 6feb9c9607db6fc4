package app.core;

import androidx.core.os.CancellationSignal;

/**
 * Lets a caller cancel an operation and notifies a registered callback.
 */
public final class CancellationHandle {

    /**
     * Never reset once true, so cancel delivers the callback at most once.
     */
    public boolean canceled;
    public CancellationSignal.OnCancelListener onCancelListener;
    /**
     * True only while cancel is delivering the callback; setOnCancelListener waits on it.
     */
    public boolean running;

    /**
     * Marks the operation as canceled and invokes the current callback outside the lock.
     */
    public final void cancel() {
        CancellationSignal.OnCancelListener listener;
        synchronized(this) {
            if (this.canceled) {
                return;
            }
            this.canceled = true;
            // Set before leaving the lock so a concurrent setOnCancelListener waits until the
            // callback finishes.
            this.running = true;

            listener = this.onCancelListener;
        }

        if (listener != null) {
            // The finally block clears running and wakes waiters even if the callback throws.
            try {
                listener.onCancel();
            } finally {
                synchronized(this) {
                    this.running = false;
                    this.notifyAll();
                }

            }
        } else {
            synchronized(this) {
                this.running = false;
                this.notifyAll();
            }
        }
    }

    /**
     * Replaces the callback. Waits while a cancellation is running and invokes the new
     * callback at once if the operation is already canceled.
     * @param onCancelListener the callback invoked when cancellation occurs
     */
    public final void setOnCancelListener(CancellationSignal.OnCancelListener onCancelListener) {
        synchronized(this) {
            while(this.running) {
                try {
                    // Interrupts are swallowed and waiting continues until the running
                    // cancellation ends.
                    this.wait();
                } catch (InterruptedException ignored) {
                }
            }

            // Setting the same callback again does nothing, so it is not invoked twice.
            if (this.onCancelListener == onCancelListener) {
                return;
            }

            this.onCancelListener = onCancelListener;
            if (!this.canceled || onCancelListener == null) {
                return;
            }
        }

        // Called outside the lock. A null callback set after cancellation is stored
        // without being invoked.
        onCancelListener.onCancel();
    }

}
