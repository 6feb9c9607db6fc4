package app.core;

import android.content.res.Resources;

public abstract class AbstractIconCache extends ResourceCache {

    /**
     * One slot per child. When taken from base the array is shared, so writes show in both caches.
     */
    public int[][] tiles;

    public AbstractIconCache(AbstractIconCache base, ResourceOwner from, Resources res) {
        super(base, from, res);

        // Share the base's arrays, otherwise allocate one slot per child
        if (base != null) {
            tiles = base.tiles;
        } else {
            tiles = new int[children.length][];
        }
    }
}
