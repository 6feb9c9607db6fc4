package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's InitializationStatus: the start-up statuses of the mediation adapters. */
public final class InitializationStatus {
    public final List statuses;

    public InitializationStatus(List statuses) {
        this.statuses = new ArrayList(statuses);
    }
}
