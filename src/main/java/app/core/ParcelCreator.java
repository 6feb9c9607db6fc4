/*
 * A single Parcelable.Creator serving several parcelable classes, with type fixed at construction.
 * createFromParcel and newArray switch on the same value, so the array element type always matches
 * the objects created.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * type chooses which parcelable class is created. 0 to 3 map to specific classes, and 4 and any
 * unknown value give ParcelableState.
 */
public final class ParcelCreator implements Parcelable.Creator {
   public final int type;

   public ParcelCreator(int i) {
      this.type = i;
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      Object s;
      switch(this.type) {
      case 0:
         s = new ParcelRecord(in);
         break;
      case 1:
         s = new ParcelSnapshot(in);
         break;
      case 2:
         s = new ParcelableNamedCount(in);
         break;
      // Placing default beside case 4 sends every unmatched type to ParcelableState; case 3 is
      // reached only by 3, since the case above it breaks.
      default:
      case 4:
         s = new ParcelableState(in);
         break;
      case 3:
         s = new SavedRoute(in);
      }

      return s;
   }

   /**
    * The array has length i with every element null.
    */
   @Override
   public final Object[] newArray(int i) {
      Object[] s;
      switch(this.type) {
      case 0:
         s = new ParcelRecord[i];
         break;
      case 1:
         s = new ParcelSnapshot[i];
         break;
      case 2:
         s = new ParcelableNamedCount[i];
         break;
      default:
      case 4:
         s = new ParcelableState[i];
         break;
      case 3:
         s = new SavedRoute[i];
      }

      return s;
   }
}
