package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for mapsforge's label collision helper: the labels that overlap none of higher priority. */
public final class TargetLists {
    private TargetLists() {
    }

    public static List<Target> filter(List<Target> targets) {
        List<Target> sorted = new ArrayList<>(targets);
        Collections.sort(sorted);
        List<Target> kept = new ArrayList<>();
        for (Target target : sorted) {
            boolean free = true;
            for (Target other : kept) {
                if (other.overlaps(target)) {
                    free = false;
                    break;
                }
            }
            if (free) {
                kept.add(target);
            }
        }
        return kept;
    }
}
