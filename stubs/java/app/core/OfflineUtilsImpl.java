package app.core;

import android.content.Intent;

/**
 * Stand-in for the ads SDK's offline utilities (offline click pings). Nothing is sent from this
 * app: the last intent and URL are only kept.
 */
public final class OfflineUtilsImpl extends OfflineUtilsStub {
    public Intent lastIntent;
    public String lastUrl;
    public CallbackBinder callback;

    public void handleIntent(Intent intent) {
        lastIntent = intent;
    }

    public void loadOfflineUrl(CallbackBinder context, String url, String gwsQueryId) {
        lastUrl = url;
    }

    public void finish() {
        lastIntent = null;
        lastUrl = null;
    }

    public void registerCallback(CallbackBinder callback) {
        this.callback = callback;
    }

    public void updateOfflineUrls(String[] urls, int[] states, CallbackBinder context) {
        if (urls.length > 0) {
            lastUrl = urls[urls.length - 1];
        }
    }
}
