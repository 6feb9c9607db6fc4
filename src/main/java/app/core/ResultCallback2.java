/*
 * Binder callback interface that receives a single string result.
 */
package app.core;

import android.os.IInterface;

public interface ResultCallback2 extends IInterface {
    void onResult(String result);
}
