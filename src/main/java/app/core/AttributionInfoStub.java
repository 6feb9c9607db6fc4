/*
 * Binder glue for an attribution-info interface. asInterface returns null for a null binder,
 * returns the in-process implementation when the binder has one under the descriptor, and
 * otherwise wraps the binder in AttributionInfoProxy. onTransact answers incoming calls from the
 * fields of the implementing object.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;

public abstract class AttributionInfoStub extends BinderBase implements AttributionInfoApi
{
    public static AttributionInfoApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        if (queryLocalInterface instanceof AttributionInfoApi) {
            return (AttributionInfoApi)queryLocalInterface;
        }
        return new AttributionInfoProxy(binder);
    }
    
    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }
    
    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2) {
        // Code 2 replies with the text field and code 3 with the items list, each written after
        // writeNoException. Any other code returns false and leaves the call unhandled. Both cases
        // cast this to AttributionInfoImpl.
        switch (n) {
            default: {
                return false;
            }
            case 3: {
				final AttributionInfoImpl info = (AttributionInfoImpl) this;
				final ArrayList k = info.items;
                parcel2.writeNoException();
                parcel2.writeList(k);
                break;
            }
            case 2: {
                final AttributionInfoImpl info = (AttributionInfoImpl)this;
				final String i = info.text;
                parcel2.writeNoException();
                parcel2.writeString(i);
                break;
            }
        }
        return true;
    }
}
