package app.core;

import java.util.Map;

/** Stand-in for dagger's map provider: the map of keyed providers. */
public final class MapProvider implements Provider2 {
    public final Map map;

    public MapProvider(Map map) {
        this.map = map;
    }

    @Override
    public Object get() {
        return map;
    }
}
