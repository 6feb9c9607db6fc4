package app.core;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Callbacks by kind. Kind 9: configures the tab of a MainTabs page with the page's title and
 * icon.
 */
public final class Command implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public Command(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        if (kind == 9) {
            PageEntry page = (PageEntry) ((List) ((MainTabs) target).pages).get(position);
            tab.setText(page.title);
            tab.setIcon(page.icon);
        }
    }
}
