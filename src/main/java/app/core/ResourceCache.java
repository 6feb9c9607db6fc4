package app.core;

import android.util.SparseIntArray;

import java.util.HashMap;

/**
 * Holds no fields, so every instance behaves the same.
 */
public final class ResourceCache {

    public ResourceCache() {
        new SparseIntArray();
        new HashMap<>();
    }

}
