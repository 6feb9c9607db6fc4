package app.core;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/** Stand-in for appcompat's ListPopupWindow, whose popup, handler and resize task are private there. */
public class PopupList {
    public PopupWindow popup;
    public final Handler handler = new Handler(Looper.getMainLooper());
    // Grows the popup to show its list in full.
    public Runnable hideTask;
}
