package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;


/**
 * The selector as a row of Material tabs above the screen's content (API 21 and up).
 */
public final class TabSpritView extends SpritView implements TabLayout.OnTabSelectedListener {
    public final LinearLayout view;
    public final TabLayout tabs;
    public final FrameLayout container;
    public boolean built;
    /** Set while the code selects a tab, so that only user choices run the listeners here. */
    public boolean selecting;

    public TabSpritView(Activity host, ViewGroup content) {
        view = new LinearLayout(host);
        view.setOrientation(LinearLayout.VERTICAL);
        tabs = new TabLayout(host);
        tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabs.addOnTabSelectedListener(this);
        container = new FrameLayout(host);
        container.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
    }

    @Override
    public void reset() {
        built = false;
    }

    @Override
    public View getView() {
        if (!built) {
            selecting = true;
            tabs.removeAllTabs();
            for (Object entry : getEntriesFor(0)) {
                tabs.addTab(tabs.newTab().setText(String.valueOf(((MenuItemData) entry).title)));
            }
            selecting = false;
            built = true;
        }
        return view;
    }

    @Override
    public View getHeaderView() {
        return tabs;
    }

    @Override
    public int getSelectedIndex() {
        return tabs.getSelectedTabPosition();
    }

    @Override
    public SpritView selectItem(int index) {
        getView();
        TabLayout.Tab tab = tabs.getTabAt(index);
        if (tab != null) {
            selecting = true;
            tabs.selectTab(tab);
            selecting = false;
        }
        return this;
    }

    @Override
    public SpritView show() {
        getView();
        return this;
    }

    @Override
    public void detachViews() {
        container.removeAllViews();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (!selecting) {
            notifySelected(0);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
