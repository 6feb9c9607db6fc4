package app.core;

import android.os.IInterface;

/** Stand-in for the ads SDK's remote holder interface. */
public interface Holder extends IInterface {
}
