/*
 * Pairs a name with a list of items, both stored exactly as passed to the constructor.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedItems {
    public static final int DEFAULT_INDEX = 0;

    public final String name;
    public final List items;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public NamedItems(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
