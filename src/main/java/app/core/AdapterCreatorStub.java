/*
 * Binder stub for the adapter-creator interface. asInterface turns an IBinder into an
 * AdRequestParams, and onTransact unpacks incoming calls and dispatches them to the AdapterCreator
 * methods of the concrete subclass. Each known call carries a single string name and nothing more.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdapterCreatorStub extends BinderBase implements AdRequestParams {
   public AdapterCreatorStub() {
      super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
   }

   public static AdRequestParams asInterface(IBinder binder) {
      if(binder == null) {
         return null;
      } else {
         // When the binder lives in the same process, queryLocalInterface returns the local
         // object, which is used directly. Otherwise calls go through an AdapterCreatorProxy over
         // the binder.
         IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
         return (AdRequestParams)(!(iface instanceof AdRequestParams)?new AdapterCreatorProxy(binder):(AdRequestParams)iface);
      }
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      boolean handled = true;
      boolean result;
      String name;
      // Codes 1 to 4 cast this to AdapterCreator, so a subclass must implement that type. Booleans
      // are sent as 1 or 0, and an unknown code returns false, so the transaction counts as
      // unhandled.
      switch(code) {
      case 1:
         name = data.readString();
         ParcelUtils.enforceNoDataAvail(data);
         AdapterResult adapter = ((AdapterCreator)this).createAdapter(name);
         reply.writeNoException();
         ParcelUtils.writeTyped(reply, adapter);
         return handled;
      case 2:
         name = data.readString();
         ParcelUtils.enforceNoDataAvail(data);
         result = ((AdapterCreator)this).hasAdapterFor(name);
         reply.writeNoException();
         reply.writeInt(result?1:0);
         return handled;
      case 3:
         name = data.readString();
         ParcelUtils.enforceNoDataAvail(data);
         AdRequestService service = ((AdapterCreator)this).createService(name);
         reply.writeNoException();
         ParcelUtils.writeTyped(reply, service);
         return handled;
      case 4:
         name = data.readString();
         ParcelUtils.enforceNoDataAvail(data);
         result = ((AdapterCreator)this).supportsAdapter(name);
         reply.writeNoException();
         reply.writeInt(result?1:0);
         return handled;
      default:
         handled = false;
         return handled;
      }
   }
}
