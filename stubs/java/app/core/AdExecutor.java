package app.core;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's listening executor type. */
public interface AdExecutor extends Executor {
}
