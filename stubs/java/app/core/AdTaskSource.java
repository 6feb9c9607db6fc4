package app.core;

/** Stand-in for the ads SDK's source of a task's report, registered with the executor it runs on. */
public interface AdTaskSource {
}
