package app.core;

import android.content.Context;
import android.webkit.WebView;

import java.util.HashMap;

/** Stand-in for the ads SDK's ad WebView: its client, its gmsg handlers by path and the last event it heard. */
public class AdView2 extends WebView implements AdEventListener {
    private final AdViewClient client = new AdViewClient();
    public final HashMap<String, Object> handlers = new HashMap<>();
    public AdEvent lastEvent;

    public AdView2(Context context) {
        super(context);
        setWebViewClient(client);
    }

    public AdViewClient getClient() {
        return client;
    }

    /** Loads the ad's HTML with the given base URL. */
    public void load(String source, String data) {
        loadDataWithBaseURL(source, data, "text/html", "UTF-8", null);
    }

    public void registerHandler(String path, Object handler) {
        handlers.put(path, handler);
    }

    @Override
    public void onEvent(AdEvent event) {
        lastEvent = event;
    }
}
