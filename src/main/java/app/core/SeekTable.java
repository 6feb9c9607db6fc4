/*
 * Seek map over two parallel long arrays whose equal length is checked in the constructor. An
 * empty table is not seekable and every lookup returns the start point for both bounds. Otherwise
 * getSeekPoints searches the positions array for the requested value and pairs each entry with the
 * timesUs entry at the same index.
 */
package app.core;

public final class SeekTable implements SeekMap {
    public final boolean hasIndex;
    public final long[] positions;
    public final long durationUs;
    public final long[] timesUs;

    public SeekTable(long j, long[] timesUs, long[] positions) {
        int length = timesUs.length;
        int length2 = positions.length;
        // Arrays of different length fail the check before any field is set.
        ArgumentChecks.checkArgument(length == length2);
        this.hasIndex = length2 > 0;
        // Prepend an entry at zero when the table does not start there.
        if (this.hasIndex && positions[0] > 0) {
            // New arrays start zeroed, so copying at offset 1 leaves a (0, 0) entry at index 0.
            // For example, positions {100, 200} with timesUs {5, 10} become {0, 100, 200} and {0,
            // 5, 10}.
            this.timesUs = new long[length2 + 1];
            this.positions = new long[length2 + 1];
            System.arraycopy(timesUs, 0, this.timesUs, 1, length2);
            System.arraycopy(positions, 0, this.positions, 1, length2);
        } else {
            this.timesUs = timesUs;
            this.positions = positions;
        }
        this.durationUs = j;
    }

    @Override
    public final boolean isSeekable() {
        return this.hasIndex;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        if (!this.hasIndex) {
            return new SeekPoints(SeekPoint.START, SeekPoint.START);
        }
        int index = LimitConstants.binarySearch(this.positions, timeUs, true);
        long entryTimeUs = this.positions[index];
        SeekPoint seekPoint = new SeekPoint(entryTimeUs, this.timesUs[index]);
        // An exact match, or a match on the last entry, returns the same point twice. Otherwise
        // the second point is the following entry, so the request falls between the two.
        if (entryTimeUs == timeUs || index == this.positions.length - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        }
        return new SeekPoints(seekPoint, new SeekPoint(this.positions[index + 1], this.timesUs[index + 1]));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
