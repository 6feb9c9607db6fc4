package app.core;

import java.util.List;

/** Stand-in for the ads SDK's initialization callback (IInitializationCallback): receives the adapters' start-up statuses. */
public abstract class StatusCallbackBase {
    public abstract void dispatchStatuses(List statuses);
}
