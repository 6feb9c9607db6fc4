/*
 * Supplies three creation paths for a rewarded ad: a local stub, a call on a remote zzce factory,
 * and a creator loaded by class name from a module binder. The remote and module paths both pass
 * the stored context wrapped in ObjectWrapper, the ad unit id, the request parameters and the same
 * numeric constant, all fixed at construction.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zzfc;

public final class RewardedAdLoader extends AdLoader {
    public final Context context;

    public final String adUnitId;

    public final AdRequestParams adRequest;

    public RewardedAdLoader(Context context, String str, AdRequestParams adRequestParams) {
        this.context = context;
        this.adUnitId = str;
        this.adRequest = adRequestParams;
    }

    @Override
    public final Object createStub() {
        zzaw.a(this.context, "rewarded");
        return new zzfc();
    }

    /**
     * Delegates creation to the given remote factory's zzo call with the stored parameters; a
     * RemoteException propagates to the caller.
     */
    @Override
    public final Object createFromRemote(zzce arg5) throws RemoteException {
        return arg5
                .zzo(new ObjectWrapper(this.context), this.adUnitId, this.adRequest, 233012000);
    }

    /**
     * Returns null when the module binder is absent or creation yields no binder. Otherwise it
     * prefers an in-process interface and falls back to a proxy around the binder.
     */
    @Override
    public final Object createFromPackage() {
        String str = this.adUnitId;
        AdRequestParams adRequestParams = this.adRequest;
        Context context = this.context;
        ObjectWrapper objectWrapper = new ObjectWrapper(context);
        try {
            RewardedAdCreatorStub rewardedAdCreator;
            try {
                IBinder loadModule = Assertions.get(context).loadBinder(
                        "com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl");
                if (loadModule == null) {
                    return null;
                } else {
                    IInterface localInterface = loadModule.queryLocalInterface(
                            "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
                    rewardedAdCreator = localInterface instanceof RewardedAdCreatorStub
                            ? (RewardedAdCreatorStub) localInterface
                            : new RewardedAdCreatorStub(loadModule);
                }
            } catch (Exception e2) {
                // Loading failures are wrapped in AdException, so they share the
                // log-and-return-null path below with RemoteException from the creator call.
                throw new AdException(e2);
            }
            IBinder created = rewardedAdCreator
                    .createRewardedAd(objectWrapper, str, adRequestParams, 233012000);
            if (created == null) {
                return null;
            }
            IInterface localInterface = created.queryLocalInterface(
                    "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            return localInterface instanceof RewardedAdStub
                    ? (RewardedAdStub) localInterface
                    : new RewardedAdProxy(created);
        } catch (AdException | RemoteException e) {
            AdLogger.logError("#007 Could not call remote method.", e);
            return null;
        }
    }
}
