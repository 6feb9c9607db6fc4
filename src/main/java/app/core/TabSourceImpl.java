package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages (views) for a TabPagerView, in tab order.
 */
public final class TabSourceImpl implements TabSource {
    public final List pages = new ArrayList();
}
