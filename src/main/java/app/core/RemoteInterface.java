/*
 * Marker interface over the platform IInterface that declares no methods.
 */
package app.core;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
