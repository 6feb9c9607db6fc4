package app.core;

import android.os.RemoteException;

/**
 * Stand-in for the measurement SDK's queued remote call: run() sends performRequest() to the
 * connection's service; when that fails, onCancel() lets a waiting caller go.
 */
public abstract class RemoteCall implements Runnable {
    public final RemoteConnection connection;
    // When the call was made, not when it ran.
    public final long timestamp;

    public RemoteCall(RemoteConnection connection, boolean logErrors) {
        this.connection = connection;
        this.timestamp = System.currentTimeMillis();
    }

    public abstract void performRequest() throws RemoteException;

    public void onCancel() {
    }

    @Override
    public final void run() {
        try {
            performRequest();
        } catch (Exception e) {
            onCancel();
        }
    }
}
