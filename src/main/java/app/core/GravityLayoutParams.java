package app.core;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Layout parameters with a gravity: a child with START/LEFT gravity is the side panel of its
 * parent (the drawer of a Dismissible, the tab list of a TabPagerView).
 */
public final class GravityLayoutParams extends DrawerLayout.LayoutParams {
    public GravityLayoutParams(int width, int height) {
        super(width, height);
    }
}
