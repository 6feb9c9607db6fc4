package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Told by the tab bar of an ObjectHolder tab container when the selected tab changed: puts that
 * tab's page into the container's frame.
 */
public final class TabSelectionListener implements Runnable {
    public final ObjectHolder tabs;

    public TabSelectionListener(ObjectHolder tabs) {
        this.tabs = tabs;
    }

    @Override
    public void run() {
        ViewGroup frame = (ViewGroup) tabs.second;
        List pages = (List) tabs.fourth;
        int index = ((SpritView) tabs.third).getSelectedIndex();
        frame.removeAllViews();
        if (index >= 0 && index < pages.size()) {
            frame.addView((View) pages.get(index));
        }
    }
}
