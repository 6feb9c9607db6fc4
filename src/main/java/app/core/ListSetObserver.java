package app.core;

import java.util.List;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.locks.ReentrantLock;

public final class ListSetObserver implements ValueObserver {
    public final MergedResultSource source;
    public final int index;

    public ListSetObserver(MergedResultSource source, int index) {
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
        ResultData result = (ResultData) value;
        MergedResultSource source = this.source;
        List results = source.results;
        ReentrantLock lock = source.lock;
        lock.lock();
        try {
            // results from another generation are ignored
            if (((ResultSnapshot) result).generation == source.generation) {
                results.set(position, result);
                ConcurrentSkipListSet merged = source.mergedItems;
                merged.clear();
                for (ResultData part : (List<ResultData>) results) {
                    merged.addAll(((ResultSnapshot) part).items);
                }
                ResultSnapshot snapshot = (ResultSnapshot) result;
                source.liveResult.f(new ResultSnapshot(merged, snapshot.request, snapshot.origin, snapshot.range, snapshot.filter, snapshot.order, snapshot.generation, snapshot.failure));
            }
            lock.unlock();
        } catch (Throwable th) {
            lock.unlock();
            throw th;
        }
    }
}
