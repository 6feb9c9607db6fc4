package app.core;

import android.content.Context;

/**
 * An action of a built toolbar (kind 4: an icon button) and the context it runs in.
 */
public final class ToolbarItem {
    public final Runnable action;
    public final int kind;
    public final Context context;

    public ToolbarItem(Runnable action, int kind, Context context) {
        this.action = action;
        this.kind = kind;
        this.context = context;
    }
}
