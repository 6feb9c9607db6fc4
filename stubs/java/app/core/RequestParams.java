package app.core;

import java.util.HashMap;

/** Stand-in for the ads SDK's request parameters: named values sent with a request. */
public final class RequestParams {
    public final HashMap<String, String> values = new HashMap<>();
}
