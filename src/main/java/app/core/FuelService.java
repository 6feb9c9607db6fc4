/*
 * Binder interface for station and price queries, each answering through an
 * AdsServiceResponseListener.
 */
package app.core;

import android.os.IInterface;

public interface FuelService extends IInterface {

    void queryStations(ParcelableData data, AdsServiceResponseListener listener);

    void queryPrices(PriceRequest pr, AdsServiceResponseListener l);

}
