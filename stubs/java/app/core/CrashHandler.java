package app.core;

/**
 * Stand-in for the map SDK's crash reporter hook: an uncaught exception goes on to the handler
 * that was installed before, so the app's behaviour is unchanged.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
