package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;

import java.util.HashMap;

/**
 * Constant state of a drawable container: its child drawables, shared with the state it was made from.
 */
public class ResourceCache {

    public Drawable[] children;

    public ResourceCache() {
        new SparseIntArray();
        new HashMap<>();
    }

    public ResourceCache(ResourceCache base, ResourceOwner from, Resources res) {
        this();
        // A copy of the base keeps its children; a new state starts with room for ten.
        children = base != null ? base.children.clone() : new Drawable[10];
    }

}
