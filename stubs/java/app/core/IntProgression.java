package app.core;

/**
 * Stand-in for Kotlin's IntProgression: first, last and step as public fields, as IntRange reads
 * them.
 */
public class IntProgression implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        // last is the final element actually reached from start in steps of step.
        if (step > 0 && start < endInclusive) {
            this.last = endInclusive - Math.floorMod((long) endInclusive - start, step);
        } else if (step < 0 && start > endInclusive) {
            this.last = endInclusive + (int) Math.floorMod((long) start - endInclusive, -step);
        } else {
            this.last = endInclusive;
        }
        this.step = step;
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
