package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * A set of pages with one tab each (help, about, settings). AppUiFactory picks the layout: side
 * list (TabPagerView), Material tabs (MainTabs), action bar tabs or a tab bar.
 */
public interface TabContainer {
    /** Adds the page shown as "General", the first tab. */
    TabContainer setCommonTab(TabLabel page);

    TabContainer addTab(ViewGroup page, String title);

    TabContainer addTab(ViewGroup page, String title, Drawable icon);

    /** Title and icon as resource ids. */
    TabContainer addTab(ViewGroup page, int titleRes, int iconRes);

    int getFrontIndex();

    TabContainer selectPage(int index);

    /** Shows the tab whose page is this view. */
    void bringChildToFront(View page);

    View getView();
}
