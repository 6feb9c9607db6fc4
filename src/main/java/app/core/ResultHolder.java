package app.core;

import androidx.lifecycle.LiveData;

/**
 * A finder's view model as the search screen observes it: the finder's latest result.
 */
public interface ResultHolder {
    LiveData getResult();
}
