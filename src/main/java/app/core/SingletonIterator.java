/*
 * Iterator over exactly one value: hasNext is true until next returns the value once, and after
 * that next throws NoSuchElementException.
 */
package app.core;

import java.util.NoSuchElementException;

public final class SingletonIterator extends SingletonIteratorBase {
   public boolean consumed;
   public final Object value;

   public SingletonIterator(Object value) {
      super(2);
      this.value = value;
   }

   @Override
   public final boolean hasNext() {
      return !this.consumed;
   }

   @Override
   public final Object next() {
      if (this.consumed) {
         throw new NoSuchElementException();
      } else {
         this.consumed = true;
         return this.value;
      }
   }
}
