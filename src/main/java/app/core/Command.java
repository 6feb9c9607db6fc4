package app.core;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Callbacks by kind. Kind 9: configures the tab of a MainTabs page with the page's title and
 * icon. Kind 7: a pin of the osmdroid map was tapped; its map delegate opens the station.
 */
public final class Command implements TabLayoutMediator.TabConfigurationStrategy, MapMarker.OnMarkerClickListener {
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

    @Override
    public boolean onMarkerClick(MapMarker marker, TileOverlay view) {
        if (kind == 7 && marker.relatedObject instanceof MapItem) {
            ((BaseMapDelegate) target).onMarkerClick((MapItem) marker.relatedObject);
            return true;
        }
        return false;
    }
}
