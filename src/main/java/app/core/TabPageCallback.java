package app.core;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Moves the tab indicator with the swiped pages and selects the tab of the page shown.
 */
public final class TabPageCallback extends ViewPager2.OnPageChangeCallback {
    public final TabStrip tabs;

    public TabPageCallback(TabStrip tabs) {
        this.tabs = tabs;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        tabs.setScrollPosition(position, offset, false, true);
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = tabs.getTabAt(position);
        if (tab != null && tabs.getSelectedTabPosition() != position) {
            tabs.selectTab(tab);
        }
    }
}
