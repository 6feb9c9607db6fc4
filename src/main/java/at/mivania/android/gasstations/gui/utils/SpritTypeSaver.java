package at.mivania.android.gasstations.gui.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core.FuelType;
import app.core.UnitsLookup;
import app.core.ValueProvider;

/**
 * Keeps the last chosen fuel type in the settings ("spritType", by its label, as the main screen
 * writes it too): saved when the screen stops, read when a screen starts.
 */
public final class SpritTypeSaver implements DefaultLifecycleObserver {
    public final ValueProvider spritType;

    public SpritTypeSaver(ValueProvider spritType) {
        this.spritType = spritType;
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        FuelType type = (FuelType) spritType.get();
        if (type != null) {
            UnitsLookup prefs = UnitsLookup.getPreferences();
            prefs.putString("spritType", type.getLabel());
            prefs.editor.commit();
        }
    }

    /** The saved fuel type; Super 95, the main screen's fallback, when none is saved. */
    public static FuelType loadLastSpritType() {
        String label = UnitsLookup.getPreferences().getString("spritType", null);
        for (FuelType type : FuelType.values()) {
            if (type.getLabel().equals(label)) {
                return type;
            }
        }
        return FuelType.SUPER95;
    }
}
