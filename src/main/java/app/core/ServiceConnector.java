/*
 * Connects a GassClient and, on its first successful connection, sends one request parcel carrying
 * the config payload, then disconnects. The lock and the finished flag make the send happen at
 * most once, even if onConnected is called again.
 */
package app.core;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

public final class ServiceConnector implements ConnectionListener, ConnectionFailureListener {
    public final Object lock = new Object();
    public final GassClient client;
    public final ConnectorConfig config;

    public boolean connected = false;
    public boolean finished = false;

    public ServiceConnector(final Context context, final Looper looper, final ConnectorConfig config) {
        this.config = config;
        client = new GassClient(context, looper, this, this, 12800000);
    }

    public final void disconnect() {
        synchronized (lock) {
            if (client.isConnected() || client.isConnecting()) {
                client.disconnect();
            }
            Binder.flushPendingCommands();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {

    }

    @Override
    public final void onConnectionFailed(ConnectionStatus result) {

    }

    @Override
    public final void onConnected(Bundle bundle) {
        final RequestParcel request;
        synchronized (lock) {
            // A repeated callback after the single send returns here without touching the client.
            if (finished) {
                return;
            }
            finished = true;
            // Any exception from getting the service through transact is swallowed, and the
            // finally block still disconnects; finished is already true, so a failed send is not
            // retried.
            try {
                final BinderProxy2 proxy = client.getService();
                Parcel parcel;
                request = new RequestParcel(1, config.getPayload());
                parcel = proxy.obtainParcel();
                ParcelUtils.writeParcelable(parcel, request);
                proxy.transact(parcel, 2);
            } catch (Exception ignore) {
            } finally {
                disconnect();
            }
        }
    }
}
