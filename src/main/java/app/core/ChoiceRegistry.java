/*
 * Abstract registry of string choices. Subclasses supply an ad view factory and a ratio. Each
 * register call enrolls this registry in the RegistryHub singleton and records a key/value pair,
 * and pickRandom later draws from the recorded values.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ChoiceRegistry {
    public final ConcurrentHashMap map = new ConcurrentHashMap();
    public final ArrayList list = new ArrayList();
    public final Random random = new Random();
    public final AtomicInteger counter = new AtomicInteger();

    /**
     * The map keeps only the latest value per key, while the list appends every value, duplicates
     * included. A value registered twice is therefore twice as likely to be picked.
     */
    public final void register(String str, String str2) {
        RegistryHub hub = RegistryHub.getInstance();
        synchronized (hub) {
            hub.registries.add(this);
        }
        this.map.put(str, str2);
        this.list.add(str2);
    }

    /**
     * Returns "0" when empty and the lone entry when there is one. Otherwise it picks uniformly:
     * with three values, nextInt(3) yields index 0, 1 or 2.
     */
    public final String pickRandom() {
        ArrayList arrayList = this.list;
        int size = arrayList.size();
        if (size == 0) {
            return "0";
        } else if (size != 1) {
            return (String) arrayList.get(this.random.nextInt(arrayList.size()));
        } else {
            return (String) arrayList.get(0);
        }
    }

    public abstract AdPresenter createAdView(androidx.activity.ComponentActivity activity, View view, String str, boolean z, AdCallback callback);

    public abstract float getRatio();

    public final boolean hasEntries() {
        return !this.list.isEmpty();
    }

    /**
     * Equality is by identity, so two registries with the same entries still compare unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }
}
