/*
 * Adapts AdRequestParcel to the display open-measurement interface, logging remote failures
 * instead of passing them on.
 */
package app.core;

import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public final class OpenMeasurementWrapper implements NativeCustomTemplateAd.DisplayOpenMeasurement {
  public final AdRequestParcel measurement;


  public OpenMeasurementWrapper(final AdRequestParcel measurement) {

    this.measurement = measurement;

    try {
      // A remote failure during initialization is only logged, so the wrapper is still
      // constructed.
      measurement.initialize();
    } catch (RemoteException e) {
      AdLogger.warn("", e);
      return;
    }

  }

  @Override
  public final void setView(final View view) {

    try {
      this.measurement.setView(new ObjectWrapper(view));
    } catch (RemoteException e) {
      AdLogger.warn("", e);
    }

  }


  @Override
  public final boolean start() {

    try {
      return this.measurement.start();
    } catch (RemoteException e) {
      AdLogger.warn("", e);
      // False is reported both when measurement does not start and when the remote call fails.
      return false;
    }

  }

}
