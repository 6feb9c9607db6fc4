/*
 * An IInterface subtype that adds no members of its own.
 */
package app.core;

import android.os.IInterface;

public interface RemoteInterface2 extends IInterface {
}
