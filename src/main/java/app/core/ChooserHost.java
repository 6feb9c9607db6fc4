package app.core;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog the file chooser runs in, the settings where it keeps the last folder, and the
 * context it reports errors in.
 */
public final class ChooserHost {
    public final Context context;
    public final DirectorySettings settings;
    public Dialog dialog;

    public ChooserHost(Context context, DirectorySettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
