/*
 * Holds a list of items, either given directly or built as a one-element immutable list holding a
 * single item wrapped by MetricFactory.wrap.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class ItemHolder {
    public final List items;

    public ItemHolder(List list) {
        this.items = list;
    }

    public ItemHolder(ListItem item) {
        this.items = Collections.singletonList(MetricFactory.wrap(item));
    }
}
