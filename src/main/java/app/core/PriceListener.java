/*
 * Callbacks for price changes, station updates and failures, where a failure also carries an
 * integer code, plus a completion signal.
 */
package app.core;

public interface PriceListener {

    void onPriceChanged(DataSource source, DataSpec ds, boolean updated);

    void onStationUpdated(DataSpec dataSpec, boolean updated);

    void onStationFailed(DataSpec dataSpec, boolean updated, int code);

    void onFinished();
}
