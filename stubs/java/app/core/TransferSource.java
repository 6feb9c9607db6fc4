package app.core;

import java.util.ArrayList;

/** Stand-in for the media library's BaseDataSource: a source with the transfer listeners it reports to. */
public abstract class TransferSource implements StreamSource {
    public final ArrayList<StreamPlayer> listeners = new ArrayList<>(1);

    public final void addListener(StreamPlayer listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
