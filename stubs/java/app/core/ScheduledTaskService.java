package app.core;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the ads SDK's scheduled service: its configuration, options, state and executors. */
public final class ScheduledTaskService {
    public final ServiceConfig config;
    public final ServiceOptions options;
    public final ServiceState state;
    public final ScheduledExecutorService scheduler;
    public final ExecutorDelegate executor;

    public ScheduledTaskService(ServiceConfig config, ServiceOptions options, ServiceState state,
            ScheduledExecutorService scheduler, ExecutorDelegate executor) {
        this.config = config;
        this.options = options;
        this.state = state;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
