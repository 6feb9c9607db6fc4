/*
 * Counters and flags kept for one owning ParamHolder; addFlags adds to count, and once any
 * positive amount arrives flagged stays true, since addFlags never clears it.
 */
package app.core;

public final class FlagTracker {

    public ParamHolder owner;
    public int count;
    public int total;
    public int totalB;
    public boolean flagged;
    public boolean flagB;
    public boolean flagC;

    public FlagTracker(ParamHolder intent) {
        owner = intent;
    }

    public void addFlags(int flags) {
        // Any positive count marks a pending change.
        flagged |= flags > 0;
        count += flags;
    }

}
