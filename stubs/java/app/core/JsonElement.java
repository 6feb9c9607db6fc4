package app.core;

/** Stand-in for Gson's JsonElement: the base of the bundled copy's JSON tree values. */
public abstract class JsonElement {
}
