/*
 * Registers a back callback at overlay priority, so the dispatcher offers back events to it before
 * default-priority callbacks.
 */
package app.core;

import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackRegistry {
    public static void registerCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackCallback callback) {
        // 1000000 is the overlay priority of OnBackInvokedDispatcher
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
