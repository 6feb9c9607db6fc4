package app.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Gives the factory of the small map in the station details. The map code sets its own factory;
 * until then the block is an empty frame of the asked height.
 */
public final class MapFactory {
    public static ViewFactory factory = null;

    private MapFactory() {
    }

    public static ViewFactory getInstance() {
        if (factory != null) {
            return factory;
        }
        return new ViewFactory() {
            @Override
            public View create(Activity activity, int layoutId, int height, ResultCallback3 onReady) {
                FrameLayout frame = new FrameLayout(activity);
                frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        Math.round(DisplayUtils.dpToPx(activity, height))));
                return frame;
            }
        };
    }
}
