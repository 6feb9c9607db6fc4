/*
 * Base for types keeping key-value entries in insertion order.
 */
package app.core;

import java.util.LinkedHashMap;

public abstract class OrderedEntries {
    public final LinkedHashMap entries=new LinkedHashMap();
}
