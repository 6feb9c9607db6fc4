/*
 * Callback that receives either a ResultData or a cancellation notice.
 */
package app.core;

public interface ResultListener {
    void onCancelled();
    void onResult(ResultData result);
}
