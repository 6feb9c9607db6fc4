package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Parcel;

/** Stand-in for Google Maps' BitmapDescriptor: the marker image sent to the map as a bitmap. */
public final class BitmapDescriptor {
    public final Bitmap bitmap;

    public BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Draws the drawable at its own size (1 x 1 when it has none); null for null. */
    public static BitmapDescriptor fromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        final int width = Math.max(1, drawable.getIntrinsicWidth());
        final int height = Math.max(1, drawable.getIntrinsicHeight());
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }

    /** A presence flag, then the bitmap. */
    public static void write(Parcel dest, BitmapDescriptor descriptor) {
        dest.writeInt(descriptor == null ? 0 : 1);
        if (descriptor != null) {
            descriptor.bitmap.writeToParcel(dest, 0);
        }
    }

    public static BitmapDescriptor read(Parcel in) {
        return in.readInt() == 0 ? null : new BitmapDescriptor(Bitmap.CREATOR.createFromParcel(in));
    }
}
