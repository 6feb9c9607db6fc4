/*
 * Bundles a hash code, network client and executor with two CallbackListener instances. Each
 * listener gets this holder and a distinct index, 0 for checkListener and 1 for retryListener.
 */
package app.core;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

public final class CallbackHolder {

  public final String hashCode;
  public final NetworkClient networkClient;
  public final Executor executor;
  public ClickTracker callback;

  public final CallbackListener checkListener =
      new CallbackListener(this, 0);

  public final CallbackListener retryListener =
      new CallbackListener(this, 1);

  public CallbackHolder(
      String hashCode, NetworkClient networkClient, ExecutorDelegate executor) {
    this.hashCode = hashCode;
    this.networkClient = networkClient;
    this.executor = executor;
  }

  /** Returns whether the data carries the holder's hash code. */
  public static boolean matchesHash(CallbackHolder callback, Map data) {
    // Gives true only when data is non-null and holds a non-empty value under "hashCode" equal to
    // the holder's. A missing, null or empty value gives false, and a non-String value throws
    // ClassCastException.
    if (data != null) {
      String hash = (String) data.get("hashCode");
      if (!TextUtils.isEmpty(hash)) {
        return hash.equals(callback.hashCode);
      }
    }

    return false;
  }
}
