package app.core;

/** Stand-in for the ads SDK's timing reporter: reports the time since a start mark. */
public interface ElapsedTimeReporter {
    void reportElapsed(int type, long startMillis);

    void reportEvent(int type, String label, long startMillis);
}
