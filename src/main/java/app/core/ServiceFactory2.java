/*
 * Builds a new ScheduledTaskService on every get call. It reads config, options, state and the
 * scheduled executor from four suppliers in that order and adds Schedulers.DEFAULT. No supplier
 * value is cached between calls.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory2 implements ServiceSupplier {
    public final SourceSupplier configProvider;
    public final SourceSupplier optionsProvider;
    public final SourceSupplier stateProvider;
    public final SourceSupplier executorProvider;

    public ServiceFactory2(ConfigSupplier configSupplier, OptionsSupplier optionsSupplier, SourceSupplier stateSupplier, SourceSupplier executorSupplier) {
        this.configProvider = configSupplier;
        this.optionsProvider = optionsSupplier;
        this.stateProvider = stateSupplier;
        this.executorProvider = executorSupplier;
    }

    @Override
    public final ScheduledTaskService get() {
        ServiceConfig config = (ServiceConfig) this.configProvider.get();
        ServiceOptions options = ((OptionsSupplier) this.optionsProvider).get();
        ServiceState state = (ServiceState) this.stateProvider.get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executorProvider.get();
        ExecutorDelegate executorDelegate = Schedulers.DEFAULT;
        // Fails at once if Schedulers.DEFAULT is unset, before any service is built with it.
        Checks2.requireNonNull(executorDelegate);
        return new ScheduledTaskService(config, options, state, scheduledExecutorService, executorDelegate);
    }
}
