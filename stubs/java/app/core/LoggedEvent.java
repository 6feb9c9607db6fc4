package app.core;

import java.util.HashMap;

/** Stand-in for the ads SDK's reported event: an action and its named parameters. */
public final class LoggedEvent {
    private final HashMap<String, String> params = new HashMap<>();

    public static LoggedEvent create(String action) {
        LoggedEvent event = new LoggedEvent();
        event.params.put("action", action);
        return event;
    }

    public LoggedEvent addParam(String name, String value) {
        params.put(name, value);
        return this;
    }

    /** A copy of the parameters, the action among them. */
    public HashMap<String, String> getParams() {
        return new HashMap<>(params);
    }
}
