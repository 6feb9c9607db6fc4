package app.core;

import android.os.Bundle;

/** Stand-in for Play services' connection callbacks of a client: connected or suspended. */
public interface ConnectionListener extends ConnectedCallback {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
