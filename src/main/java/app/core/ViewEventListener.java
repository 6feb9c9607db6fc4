package app.core;

import android.view.View;

/**
 * Told of events of a view it watches: a long click, or that its state is to be reset.
 */
public interface ViewEventListener {
    boolean onViewLongClick(View view);

    void reset();
}
