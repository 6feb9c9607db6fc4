package app.core;

/**
 * Watches a value under a key; lastValue is the value it was last told.
 */
public abstract class ValueObserver {
    public Object key;
    public Object lastValue;

    public abstract void onChanged(Object key, Object value);
}
