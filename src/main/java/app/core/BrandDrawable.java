package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import at.mivania.android.gasstations.R;

/**
 * A station's brand logo for its card; stations without a logo get the fuel pump.
 */
public final class BrandDrawable extends IconDrawable {
    public BrandDrawable(Context context, Drawable logo) {
        super(logo != null ? logo : DrawableLoader.getDrawable(context, R.drawable.fuel_pump));
    }
}
