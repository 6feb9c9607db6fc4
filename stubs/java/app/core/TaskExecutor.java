package app.core;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's task executor type. */
public interface TaskExecutor extends Executor {
}
