/*
 * A cluster fixed at one center, holding its items in insertion order. Equality and hash combine
 * the center and the item set.
 */
package app.core;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class StaticCluster implements Cluster {
    /**
     * Raw set: duplicates are dropped and insertion order is kept; callers fill it directly.
     */
    public final LinkedHashSet items = new LinkedHashSet<>();
    public final LatLng center;

    public StaticCluster(final LatLng center) {
        this.center = center;
    }

    @Override
    public Collection getItems() {
        return items;
    }

    @Override
    public int getSize() {
        return items.size();
    }

    @Override
    public boolean equals(final Object object) {
        // Also returns false for null.
        if (!(object instanceof StaticCluster)) {
            return false;
        }

        StaticCluster other = (StaticCluster) object;
        return other.center.equals(center) && other.items.equals(items);
    }

    @Override
    public LatLng getPosition() {
        return center;
    }

    @Override
    public int hashCode() {
        // Built from the same two parts as equals, so equal clusters hash alike.
        return center.hashCode() + items.hashCode();
    }

    @Override
    public String toString() {
        // Prints only the item count, not the items.
        return "StaticCluster{" +
                        "mCenter=" + center +
                        ", mItems.size=" + items.size() +
                        '}';
    }
}
