package app.core;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Shows the page of the tab the user selected.
 */
public final class PagerTabSelector implements TabLayout.OnTabSelectedListener {
    public final ViewPager2 pager;
    public final boolean smoothScroll;

    public PagerTabSelector(ViewPager2 pager, boolean smoothScroll) {
        this.pager = pager;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        pager.setCurrentItem(tab.getPosition(), smoothScroll);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
