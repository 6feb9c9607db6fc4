/*
 * StateEntry that has no position, so getPosition always returns null. The single flag set at
 * construction is reported by isNew and by toString.
 */
package app.core;

public final class EmptyState implements StateEntry {
    public final boolean first;

    public EmptyState(boolean first) {
        this.first = first;
    }

    @Override
    public boolean isNew() {
        return this.first;
    }

    @Override
    public StateNodes getPosition() {
        return null;
    }

    @Override
    public String toString() {
        String str;
        StringBuilder sb = new StringBuilder("Empty{");
        // A true flag prints as Active; false prints as New.
        if (this.first) {
            str = "Active";
        } else {
            str = "New";
        }
        sb.append(str);
        sb.append('}');
        return sb.toString();
    }
}
