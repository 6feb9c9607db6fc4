package app.core;

/**
 * A value shared between threads, such as the number of pro purchases or a map's last change time.
 */
public final class ObservableValue {
    public volatile Object currentValue;

    public ObservableValue(Object initial) {
        this.currentValue = initial;
    }

    public Object getValue() {
        return currentValue;
    }

    public void setValue(Object value) {
        this.currentValue = value;
    }
}
