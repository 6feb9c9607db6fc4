package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import at.mivania.android.gasstations.R;

import java.util.Locale;

/**
 * What a data source shows beside its name, and the look-up of brand logos: a brand's logo is the
 * drawable "logo_<brand>" (lower case, letters and digits only), else the fuel pump.
 */
public class IconProvider {
    public static final IconProvider INSTANCE = new IconProvider();

    public static IconProvider getInstance() {
        return INSTANCE;
    }

    public static IconProvider get() {
        return INSTANCE;
    }

    /** The logo of a brand; country is the ISO code of the provider's country, tried first. */
    public Drawable getIcon(String brand, String country) {
        Context context = NetworkSingleton.getInstance().getContext();
        String key = brand == null ? "" : brand.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
        int id = 0;
        if (!key.isEmpty()) {
            id = context.getResources().getIdentifier("logo_" + key + "_" + country, "drawable", context.getPackageName());
            if (id == 0) {
                id = context.getResources().getIdentifier("logo_" + key, "drawable", context.getPackageName());
            }
        }
        return context.getDrawable(id != 0 ? id : R.drawable.fuel_pump);
    }

    public final Drawable load(String brand, String country) {
        return getIcon(brand, country);
    }
}
