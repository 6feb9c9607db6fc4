/*
 * Thin static wrappers, each forwarding one call to an Android platform API for accessibility
 * timeouts, notifications, WebView, stream copying or service binding. The class holds no state
 * and is abstract, so it is reached only through its static methods.
 */
package app.core;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.FileUtils;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

public abstract class ApiCompat {

    /**
     * Asks the system for a timeout suited to content that holds both icons and text, starting
     * from timeoutMillis; the user's accessibility settings may make the result longer.
     */
    public static int recommendedTimeoutMillis(AccessibilityManager manager, int timeoutMillis) {
        return manager.getRecommendedTimeoutMillis(timeoutMillis, AccessibilityManager.FLAG_CONTENT_ICONS
                | AccessibilityManager.FLAG_CONTENT_TEXT);
    }

    public static void setContextual(Notification.Action.Builder builder, boolean contextual) {
        builder.setContextual(contextual);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        // Passing null removes any bubble metadata set earlier on this builder.
        builder.setBubbleMetadata(null);
    }

    public static void setAllowContextualActions(Notification.Builder builder, boolean allow) {
        builder.setAllowSystemGeneratedContextualActions(allow);
    }

    public static void forceDark(WebSettings settings) {
        // Always forces dark rendering on; this wrapper offers no way to turn it off.
        settings.setForceDark(WebSettings.FORCE_DARK_ON);
    }

    public static void clearRenderProcessClient(WebView webView) {
        webView.setWebViewRenderProcessClient(null);
    }

    public static void setRenderProcessClient(WebView webView, Executor executor) {
        webView.setWebViewRenderProcessClient(executor, null);
    }

    public static void copyStream(InputStream input, FileOutputStream output) throws IOException {
        FileUtils.copy(input, output);
    }

    /**
     * Takes flags first but calls the platform overload in the order intent, flags, executor,
     * connection; callbacks to conn run on executor.
     */
    public static boolean bindServiceCompat(int flags, Context context, Intent intent, ServiceConnection conn,
                                            Executor executor) {
        return context.bindService(intent, flags, executor, conn);
    }

}
