/*
 * Immutable list of track groups with structural equality and a hash computed once on demand;
 * EMPTY holds no groups.
 */
package app.core;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public final int length;
    public final ImmutableList groups;
    public int cachedHash;

    static {
        Integer.toString(0, 36);
    }

    public TrackGroupArray(final TrackGroup... trackGroups) {
        super();
        this.groups = ImmutableLists.copyOf(trackGroups);
        // length is the number of groups passed in.
        this.length = trackGroups.length;
        // Each pair is compared once, and duplicates only log a warning while staying in the list.
        for (int i = 0; i < this.groups.size(); ++i) {
            for (int j = i + 1; j < this.groups.size(); ++j) {
                if (((TrackGroup) this.groups.get(i)).equals(this.groups.get(j))) {
                    Logs.warn("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    public final TrackGroup get(final int index) {
        return (TrackGroup) this.groups.get(index);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (TrackGroupArray.class == o.getClass()) {
                final TrackGroupArray other = (TrackGroupArray) o;
                return this.length == other.length && this.groups.equals(other.groups);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0 marks the hash as not yet computed, so a list whose hash is really 0 is rehashed on
        // every call.
        if (this.cachedHash == 0) {
            this.cachedHash = this.groups.hashCode();
        }
        return this.cachedHash;
    }
}
