package app.core;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.locks.ReentrantLock;

public class ListSetObserver implements Observer {
    public final SearchViewModel source;
    public final int index;

    public ListSetObserver(SearchViewModel source, int index) {
        this.source = source;
        this.index = index;
    }

    /**
     * Runs under the source lock. Results from another generation are dropped; otherwise this
     * result fills its slot, the merged set is rebuilt from every slot, and the merged set is
     * published with this result's request and settings. The lock is released on both normal and
     * thrown exits.
     */
    @Override
    public final void onChanged(Object value) {
        int position = this.index;
        FinderResultData result = (FinderResultData) value;
        SearchViewModel source = this.source;
        List results = source.finderResults;
        ReentrantLock lock = source.lock;
        lock.lock();
        try {
            // results from another generation are ignored
            if (result.requestId == source.generation) {
                results.set(position, result);
                ConcurrentSkipListSet merged = source.mergedItems;
                merged.clear();
                for (FinderResultData part : (List<FinderResultData>) results) {
                    merged.addAll(part.stations);
                }
                // The merged error is this result's, so a provider's failure reaches the toast: set at once
                // (observers run on the main thread), as a post is replaced by the next finder's answer.
                source.resultData.setValue(new FinderResultData(merged.clone(), result.fuelType, result.longitude, result.latitude, result.radius, result.requestId, result.error));
            }
            lock.unlock();
        } catch (Throwable th) {
            lock.unlock();
            throw th;
        }
    }
}
