package app.core;

import org.json.JSONException;

/** Stand-in for the ads SDK's JSON step: takes a value and hands on the result. */
public interface JsonTransform {
    Object logSignals(Object obj) throws JSONException;
}
