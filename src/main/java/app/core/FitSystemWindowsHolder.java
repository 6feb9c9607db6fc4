/*
 * Lets a view group accept a listener for appcompat's fitSystemWindows callbacks.
 */
package app.core;

import androidx.appcompat.widget.FitWindowsViewGroup;

public interface FitSystemWindowsHolder {
    void setOnFitSystemWindowsListener(FitWindowsViewGroup.OnFitSystemWindowsListener listener);
}
