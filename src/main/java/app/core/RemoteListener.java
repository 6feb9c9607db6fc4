/*
 * Declares no methods beyond Android's IInterface, the base interface for binder-backed
 * interfaces.
 */
package app.core;

import android.os.IInterface;

public interface RemoteListener extends IInterface {
}
