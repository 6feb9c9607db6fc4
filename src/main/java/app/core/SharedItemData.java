package app.core;

import android.content.Intent;

/**
 * A titled intent that ViewHelpers.handleResult offers in a dialog.
 */
public final class SharedItemData implements SharedItem {
    public final String title;
    public final Intent target;

    public SharedItemData(String title, Intent target) {
        this.title = title;
        this.target = target;
    }
}
