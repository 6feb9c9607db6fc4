/*
 * Collection that can also expose its contents as a Set through asSet.
 */
package app.core;

import java.util.Collection;
import java.util.Set;

public interface KeyedCollection extends Collection {
    Set asSet();
}
