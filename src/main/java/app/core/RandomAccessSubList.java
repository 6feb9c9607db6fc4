/*
 * A backed list that adds only the RandomAccess marker; the constructor passes every argument to
 * the parent class.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSubList extends BackedList implements RandomAccess {
  public RandomAccessSubList(
	MultimapBase parent, Object key, List list, BackedCollection innerWrapper) {
	super(parent, key, list, innerWrapper);
  }
  
}
