package app.core;

import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.ArrayList;

/** recyclerview's DefaultItemAnimator with the running-animation lists the renamed listeners clear (package-private there). */
public class ItemAnimatorImpl extends DefaultItemAnimator {
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();

    /** Tells the RecyclerView once no animation is left. */
    public void dispatchFinished() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
