package app.core;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Keeps a TabStrip's tabs in step with the pages of a ViewPager2 (MainTabs wires the listeners
 * itself); populateTabs makes one tab per page, configured by the strategy.
 */
public final class TabMediator {
    public final TabStrip tabs;
    public final ViewPager2 pager;
    public final TabLayoutMediator.TabConfigurationStrategy strategy;
    public RecyclerView.Adapter adapter;
    public boolean attached;

    public TabMediator(TabStrip tabs, ViewPager2 pager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.tabs = tabs;
        this.pager = pager;
        this.strategy = strategy;
    }

    public void populateTabs() {
        tabs.removeAllTabs();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabs.newTab();
            strategy.onConfigureTab(tab, i);
            tabs.addTab(tab, false);
        }
        if (count > 0) {
            int current = Math.min(pager.getCurrentItem(), count - 1);
            if (current != tabs.getSelectedTabPosition()) {
                tabs.selectTab(tabs.getTabAt(current));
            }
        }
    }
}
