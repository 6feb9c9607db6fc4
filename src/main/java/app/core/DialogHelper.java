package app.core;

import android.app.Dialog;

/**
 * The dialog currently shown, if any.
 */
public final class DialogHelper {
    public static Dialog activeDialog;

    private DialogHelper() {
    }
}
