package app.core;

import android.os.Bundle;
import android.os.IInterface;

/** Stand-in for the measurement SDK's bundle receiver binder: the service answers a call through it. */
public interface Callback extends IInterface {
    void onResult(Bundle result);
}
