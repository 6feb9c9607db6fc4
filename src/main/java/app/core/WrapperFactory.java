/*
 * Shared factory whose input and output types are both CryptoPrimitive. wrap returns a new
 * WrappedCryptoPrimitive built over the given PrimitiveCollection, and INSTANCE is the single
 * shared instance.
 */
package app.core;

import java.util.logging.Logger;

public final class WrapperFactory implements Factory2 {
   public static final Logger logger = Logger.getLogger(WrapperFactory.class.getName());
   public static final WrapperFactory INSTANCE = new WrapperFactory();

   @Override
   public final Class getInputClass() {
      return CryptoPrimitive.class;
   }

   @Override
   public final Class getOutputClass() {
      return CryptoPrimitive.class;
   }

   @Override
   public final Object wrap(PrimitiveCollection primitives) {
      return new WrappedCryptoPrimitive(primitives);
   }
}
