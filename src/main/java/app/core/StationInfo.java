/*
 * Exposes enabled state, an icon Drawable, a label resource id and a Context for a station entry.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface StationInfo {
    boolean isEnabled();
    void bindIcon(Drawable iconView, int fuelIconResId);
    Drawable getIcon();
    void setLabelRes(int id);
    Context getContext();
}
