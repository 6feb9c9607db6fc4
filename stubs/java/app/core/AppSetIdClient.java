package app.core;

/**
 * Stand-in for Play Services' app set id client. Without Play Services there is no app set id: the
 * task fails; a client may name a fallback client to try.
 */
public final class AppSetIdClient {
    public final AppSetIdClient fallback;

    public AppSetIdClient(AppSetIdClient fallback) {
        this.fallback = fallback;
    }

    public AsyncResult getAppSetId() {
        AsyncResult task = new AsyncResult();
        task.setException(new Exception("App set ID is not available without Play Services."));
        return task;
    }
}
