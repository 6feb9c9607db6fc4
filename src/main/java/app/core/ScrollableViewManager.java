package app.core;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Saves the settings screen: its pages (SettingItem) are validated and applied by the OK button,
 * then save runs onFinish. hiddenState is the screen's TabContainer, to bring a page with an
 * error to the front.
 */
public abstract class ScrollableViewManager {
    public final Activity host;
    public final int kind;
    public final ArrayList items = new ArrayList();
    public Object hiddenState;

    public ScrollableViewManager(Activity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public void save() {
        onFinish();
    }

    /** Runs once every page has been applied. */
    public void onFinish() {
    }
}
