package app.core;

import android.os.IInterface;

/** Stand-in for the ads SDK's remote offline-utilities interface. */
public interface OfflineUtilsInterface extends IInterface {
}
