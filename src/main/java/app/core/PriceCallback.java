/*
 * Receives either a byte result or an error from one request.
 */
package app.core;

public interface PriceCallback {

    void onResult(ByteSource result);

    void onError(CallbackError source);
}
