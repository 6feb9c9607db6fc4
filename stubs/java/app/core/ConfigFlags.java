package app.core;

/**
 * Stand-in for the ads SDK's remote-config flags. No config server is asked, so each flag keeps
 * its default: the optional features off, the sizes and intervals at plain values.
 */
public final class ConfigFlags {
    public static final FlagKey CACHE_CONNECT_ON_INIT = new FlagKey("gads:cache:connect_on_init", false);
    public static final FlagKey CACHE_CONNECT_DEFERRED = new FlagKey("gads:cache:connect_deferred", false);
    public static final FlagKey ERROR_CODE_SWITCH = new FlagKey("gads:error_code_switch", false);
    public static final FlagKey EVENT_QUEUE_CAPACITY = new FlagKey("gads:event_queue:capacity", 100);
    public static final FlagKey EVENT_FLUSH_INTERVAL_MS = new FlagKey("gads:event_queue:flush_interval_ms", 60000);
    public static final FlagKey SIGNAL_PREFERENCES = new FlagKey("gads:signals:preferences", "[]");
    public static final FlagKey IMPRESSION_TRACKING = new FlagKey("gads:impression_tracking", false);
    public static final FlagKey LMD_OVERLAY_SIGNAL = new FlagKey("gads:lmd_overlay_signal", false);
    public static final FlagKey USE_REQUEST_ID_V2 = new FlagKey("gads:request_id_v2", false);
    public static final FlagKey VIEW_TRACKING_ENABLED = new FlagKey("gads:view_tracking:enabled", false);
    public static final FlagKey VIEW_TRACKING_DELAY = new FlagKey("gads:view_tracking:delay_ms", 1000L);
    public static final FlagKey eventListenerFlag = new FlagKey("gads:event_listener:enabled", false);
    public static final FlagKey eventListenerSubFlag = new FlagKey("gads:event_listener:sub_enabled", false);
    public static final FlagKey loadListenerFlag = new FlagKey("gads:load_listener:enabled", false);
    public static final FlagKey outOfContextTesterFlag = new FlagKey("gads:out_of_context_tester", false);
    public static final FlagKey downsampleImages = new FlagKey("gads:downsample_images", false);
    public static final FlagKey maxImagePixels = new FlagKey("gads:max_image_pixels", 1024 * 1024);

    /** Loads the flags of a context; without a config server there is nothing to load, the defaults stand. */
    public static void init(android.content.Context context) {
    }
}
