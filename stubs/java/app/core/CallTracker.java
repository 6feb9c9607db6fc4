package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Play Services' pending-call tracker: the tasks not yet complete, each with its flag. */
public final class CallTracker {
    public final Map pendingCalls = Collections.synchronizedMap(new HashMap());
}
