/*
 * An integer range first..last with step 1, empty when first exceeds last. All empty ranges are
 * equal to each other whatever their bounds, and all hash to -1.
 */
package app.core;

public final class IntRange extends IntProgression {

   static {
      new IntRange(1, 0);
   }

   public IntRange(int first, int last) {
      super(first, last, 1);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof IntRange)) {
         return false;
      } else {
         // Bounds are compared only when at least one side is non-empty; two empty ranges skip the
         // check and are equal.
         if (!this.isEmpty() || !((IntRange)other).isEmpty()) {
            IntProgression range = (IntRange)other;
            if (this.first != range.first) {
               return false;
            }

            if (this.last != range.last) {
               return false;
            }
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // For example 2..5 hashes to 2 × 31 + 5 = 67.
      return this.isEmpty() ? -1 : this.first * 31 + this.last;
   }

   public final boolean isEmpty() {
      return this.first > this.last;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.first);
      builder.append("..");
      builder.append(this.last);
      return builder.toString();
   }
}
