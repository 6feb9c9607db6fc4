/*
 * Read interface giving a count, a capacity, items and int values by index, and a TrackGroup.
 */
package app.core;

public interface ItemSource {
    int getCount();

    Format getItem(int i);

    int getCapacity();

    int getValueAt(int i);

    TrackGroup getIterator();
}
