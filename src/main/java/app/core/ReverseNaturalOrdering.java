/*
 * Singleton comparator ordering Comparable values from largest to smallest; reversing it yields
 * NaturalOrdering.INSTANCE.
 */
package app.core;

import java.io.Serializable;

/** An ordering that uses the reverse of a type's natural ordering. */
@SuppressWarnings("rawtypes")
public final class ReverseNaturalOrdering extends Ordering implements Serializable {
  public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

  @Override
  public final Ordering reverse() {
    return NaturalOrdering.INSTANCE;
  }

  /**
   * Swaps the operands, so compare(1, 2) returns 2.compareTo(1), which is positive. A null left
   * value throws NullPointerException, and identical references return 0 without calling
   * compareTo.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final int compare(Object left, Object right) {
    Comparable leftValue = (Comparable) left;
    Comparable rightValue = (Comparable) right;
    if (leftValue == null) {
      throw new NullPointerException();
    }
    if (leftValue == rightValue) {
      return 0;
    }
    return rightValue.compareTo(leftValue);
  }

  @Override public final String toString() {
    return "Ordering.natural().reverse()";
  }
}
