/*
 * Client side of a binder interface: each getter sends an empty request parcel under a transaction
 * code and reads the reply. Code 2 returns one string and code 3 returns a list read with the
 * shared class loader.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class AttributionInfoProxy extends BinderProxy2 implements AttributionInfoApi
{
    public AttributionInfoProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }
    
    @Override
    public final String getText() throws RemoteException {
        final Parcel r = this.transactAndReadReply(this.obtainParcel(), 2);
        final String string = r.readString();
        // The value is read out before the reply parcel is recycled, so recycling cannot change
        // what is returned.
        r.recycle();
        return string;
    }
    
    @Override
    public final List getTexts() throws RemoteException {
        final Parcel r = this.transactAndReadReply(this.obtainParcel(), 3);
        final ArrayList list = r.readArrayList(ParcelUtils.classLoader);
        r.recycle();
        return list;
    }
}
