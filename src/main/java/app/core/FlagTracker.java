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
        // Becomes true only when the OR equals exactly 1, so flags 2 always clears it.
        flagged = 1 == ((flagged ? 1 : 0) | flags);
        count += flags;
    }

}
