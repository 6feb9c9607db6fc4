/*
 * Supplies a Bundle from BundleProvider's static getBundle for the stored owner; whatever value
 * kind holds, the same call produces the result.
 */
package app.core;

import android.os.Bundle;

public final class BundleSource implements BundleSupplier {
   public final int kind;
   public final BundleProvider owner;

   public BundleSource(BundleProvider owner,
         int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Bundle getBundle() {
      switch (this.kind) {
      case 0:
         return BundleProvider.getBundle(this.owner);
      default:
         return BundleProvider.getBundle(this.owner);
      }
   }
}
