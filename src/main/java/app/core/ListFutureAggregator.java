/*
 * Collects the results of several input futures into one list, keeping each result at its input's
 * position. The constructor creates one null slot per input before init. setValueAt wraps each
 * result in a PresentValue, and completeWithValues unwraps them into an unmodifiable list and sets
 * it. releaseValues drops both the futures and the slots.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFutureAggregator extends CollectionFutureBase {

    public List values;

    public ListFutureAggregator(ReadOnlyCollection futures, boolean allMustSucceed) {
        super(futures, allMustSucceed, true);
        List values;
        if (futures.isEmpty()) {
            // With no inputs an immutable empty list is enough, since the loop below adds nothing
            // to it.
            values = Collections.emptyList();
        } else {
            int size = futures.size();
            ArgumentChecks.checkNonNegative(size, "initialArraySize");
            values = new ArrayList<>(size);
        }
        // one placeholder slot per input future
        for (int i = 0; i < futures.size(); i++) {
            // The slots must exist before init, because results are stored by index with set,
            // which cannot grow the list.
            values.add(null);
        }
        this.values = values;
        init();
    }

    @Override
    public final void setValueAt(int index, Object value) {
        List list = this.values;
        // A null list means releaseValues has already run, so late results are dropped.
        if (list != null) {
            list.set(index, new PresentValue(value));
        }
    }

    @Override
    public final void completeWithValues() {

        List list = this.values;
        if (list != null) {
            int size = list.size();
            ArgumentChecks.checkNonNegative(size, "initialArraySize");
            ArrayList resultList = new ArrayList<>(size);
            for (PresentValue future : (List<PresentValue>) list) {
                // A slot that was never filled becomes null in the result, so [PresentValue(a),
                // null] gives [a, null].
                resultList.add(future != null ? future.value : null);
            }
            set(Collections.unmodifiableList(resultList));
        }
    }

    @Override
    public final void releaseValues(int reason) {
        futures = null;
        this.values = null;
    }

}
