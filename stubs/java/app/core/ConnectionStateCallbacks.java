package app.core;

import android.os.Bundle;

/** Stand-in for Play Services' connection callbacks: connected (with hints) and suspended (with a cause). */
public interface ConnectionStateCallbacks {
    void onRestoreState(Bundle connectionHint);

    void setStatus(int cause);
}
