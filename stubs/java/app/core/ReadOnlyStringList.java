package app.core;

import java.util.AbstractList;
import java.util.List;

/** Stand-in for protobuf's unmodifiable view of a string list: reads go to the list it wraps. */
public final class ReadOnlyStringList extends AbstractList<String> {
    public final List<String> delegate;

    public ReadOnlyStringList(List<String> delegate) {
        this.delegate = delegate;
    }

    @Override
    public String get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
