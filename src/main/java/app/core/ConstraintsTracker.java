package app.core;

import java.util.ArrayList;

/**
 * Checks the constraints of the tracked work requests against the device state.
 */
public final class ConstraintsTracker {
    public final ConstraintTrackers trackers;
    public final Object callback;
    public final ArrayList specs = new ArrayList();

    public ConstraintsTracker(ConstraintTrackers trackers, Object callback) {
        this.trackers = trackers;
        this.callback = callback;
    }

    public void replace(Iterable workSpecs) {
        specs.clear();
        for (Object spec : workSpecs) {
            specs.add(spec);
        }
    }

    public boolean areAllConstraintsMet(String workId) {
        for (Object item : specs) {
            WorkSpecRecord spec = (WorkSpecRecord) item;
            if (spec.id.equals(workId) && spec.requiresNetwork && !trackers.isNetworkConnected()) {
                return false;
            }
        }
        return true;
    }
}
