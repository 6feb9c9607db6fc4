package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Stand-in for the ads SDK's image decoder: decodes the whole byte array with the given options. */
public class BitmapBytesDecoder {
    public Bitmap decode(byte[] data, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
