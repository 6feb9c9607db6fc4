package app.core;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * The Material tab row of MainTabs. selectedListeners are told of tab selection like listeners
 * added with addOnTabSelectedListener (TabLayout keeps its own list private).
 */
public final class TabStrip extends TabLayout {
    public final ArrayList selectedListeners = new ArrayList();

    public TabStrip(Context context) {
        super(context);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                for (Object listener : new ArrayList(selectedListeners)) {
                    ((OnTabSelectedListener) listener).onTabSelected(tab);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                for (Object listener : new ArrayList(selectedListeners)) {
                    ((OnTabSelectedListener) listener).onTabUnselected(tab);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
                for (Object listener : new ArrayList(selectedListeners)) {
                    ((OnTabSelectedListener) listener).onTabReselected(tab);
                }
            }
        });
    }

    /**
     * Moves the indicator to a position; the last flag (TabLayout's own five-argument form is not
     * public) is covered by updating the indicator.
     */
    public void setScrollPosition(int position, float offset, boolean updateSelectedTab, boolean updateIndicator, boolean alsoUpdateIndicator) {
        setScrollPosition(position, offset, updateSelectedTab, updateIndicator || alsoUpdateIndicator);
    }
}
