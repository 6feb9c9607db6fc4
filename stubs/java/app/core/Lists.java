package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for dagger's presized list of a set binding's providers. */
public final class Lists {
    public static List withCapacity(int size) {
        return new ArrayList(size);
    }
}
