package app.core;

import android.view.View;

import java.util.List;

/**
 * Puts a TabSource's pages (views) into a TabPagerView; refresh shows the page in front again.
 */
public final class TabPagesAdapter {
    public final TabPagerView pager;
    public final ThemedActivity activity;
    public final TabFrameLayout container;
    public final List pages;

    public TabPagesAdapter(TabPagerView pager, ThemedActivity activity, TabFrameLayout container, List pages) {
        this.pager = pager;
        this.activity = activity;
        this.container = container;
        this.pages = pages;
    }

    public void refresh() {
        for (Object page : pages) {
            if (page instanceof View && !pager.pageViews.contains(page)) {
                pager.pageViews.add(page);
            }
        }
        if (!pager.pageViews.isEmpty()) {
            pager.showPage(Math.min(pager.getFrontIndex(), pager.pageViews.size() - 1));
        }
    }
}
