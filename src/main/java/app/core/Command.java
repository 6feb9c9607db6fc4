package app.core;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Callbacks by kind. Kind 9: configures the tab of a MainTabs page with the page's title and
 * icon. Kind 7: a pin of the osmdroid map was tapped; its map delegate opens the station.
 * Kind 11: the CCT backend sends a request. Kinds 13 and 14: the transport store resets or loads
 * its client metrics (critical sections of the uploader).
 */
public final class Command implements TabLayoutMediator.TabConfigurationStrategy, MapMarker.OnMarkerClickListener, StoreTaskOwner {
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
    public Object storeEvent() {
        if (kind == 14) {
            return ((MetricsProvider) target).loadClientMetrics();
        }
        if (kind == 13) {
            ((CctTransportUploader) target).metricsProvider.resetClientMetrics();
        }
        return null;
    }

    /** Kind 11; an IOException goes on unchecked, as the uploader counts it a retryable failure. */
    public Object apply(Object request) {
        try {
            return ((CctTransportBackend) target).send((HttpRequest) request);
        } catch (java.io.IOException e) {
            throw Command.<RuntimeException>unchecked(e);
        }
    }

    private static <T extends Throwable> T unchecked(Throwable e) throws T {
        throw (T) e;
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
