/*
 * Supplies the out-of-context tester object to the AdLoader base class in three ways, each
 * returning null when it cannot deliver one. createStub only reports the context under a fixed
 * name. The remote route and the package route both first initialise ConfigFlags for the context
 * and read outOfContextTesterFlag, then pass a wrapped context, requestInfo and the same fixed
 * number to a creator. The package route resolves that creator by loading a module class by name
 * and logs its failures instead of throwing.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzab;
import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zzdk;

public final class OutOfContextTesterProvider extends AdLoader {
    public final Context context;
    public final AdRequestParams requestInfo;

    public OutOfContextTesterProvider(Context context, AdRequestParams requestInfo) {
        super();
        this.context = context;
        this.requestInfo = requestInfo;
    }

    @Override
    public final Object createStub() {
        // No stub object exists for this loader, so the context is only reported under this name
        // and null is returned.
        zzaw.a(this.context, "out_of_context_tester");
        return null;
    }

    @Override
    public final Object createFromRemote(zzce proxy) throws RemoteException {
        ObjectWrapper observerKey = new ObjectWrapper(this.context);
        // The flag must be initialised for this context before it is read on the next line; when
        // it is off, null is returned without calling the proxy.
        ConfigFlags.init(this.context);
        if (!(Boolean) zzba.zzc().a(ConfigFlags.outOfContextTesterFlag)) {
            return null;
        }
        return proxy.zzh(observerKey, this.requestInfo, 233012000);
    }

    @Override
    public final Object createFromPackage() {
        ObjectWrapper observerKey = new ObjectWrapper(this.context);
        ConfigFlags.init(this.context);
        if (!((Boolean) zzba.zzc().a(ConfigFlags.outOfContextTesterFlag))) {
            return null;
        }
        try {
            // The loaded creator is cast to zzdk; a null creator surfaces as NullPointerException
            // and is caught below.
            return ((zzdk) Assertions.loadModule(
                    this.context, "com.google.android.gms.ads.DynamiteOutOfContextTesterCreatorImpl",
                    zzab.zza
                                                )).zze(observerKey, this.requestInfo, 233012000);
        } catch (AdException | RemoteException | NullPointerException e) {
            // Load, remote and null failures are all logged under one tag and turned into a null
            // result, so callers never see them thrown.
            ErrorReporter.forContext(this.context)
                    .logError("ClientApiBroker.getOutOfContextTester", e);
            return null;
        }
    }
}
