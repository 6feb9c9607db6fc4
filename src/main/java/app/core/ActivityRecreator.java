package app.core;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * What recreating an activity needs on API 26 and 27: the activity's thread (b) and token (c)
 * fields, the thread's stop methods (d, e) and its relaunch method (f), and the main handler (g).
 * The hidden members are not looked up here (they are not public API), so recreation falls back to
 * Activity.recreate.
 */
public final class ActivityRecreator {
    public static final Field b = null;
    public static final Field c = null;
    public static final Method d = null;
    public static final Method e = null;
    public static final Method f = null;
    public static final Handler g = new Handler(Looper.getMainLooper());

    private ActivityRecreator() {
    }
}
