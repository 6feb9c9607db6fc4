package app.core;

import android.webkit.WebView;

/** Stand-in for the open-measurement SDK's messages to a session's web view (a JavaScript call). */
public final class MessageDispatcher {
    public static final MessageDispatcher INSTANCE = new MessageDispatcher();

    public void send(Object target, String method, String argument) {
        if (target instanceof WebView) {
            ((WebView) target).evaluateJavascript("javascript: window.omidBridge." + method + "('" + argument + "')", null);
        }
    }
}
