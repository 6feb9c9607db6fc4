/*
 * Turns ImageBytes into a Bitmap through the wrapped decoder, declaring the given screen density
 * and asking for RGB_565 when alpha is not kept. When the downsampleImages flag is on, it first
 * decodes bounds only and picks a power-of-two sample size from the maxImagePixels limit.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.internal.client.zzba;

public final class ScaledBitmapDecoder implements ValueTransform {
	public final BitmapBytesDecoder decoder;
	public final double density;
	public final boolean keepAlpha;
	
	public ScaledBitmapDecoder(BitmapBytesDecoder decoder, double density, boolean keepAlpha) {
		this.decoder = decoder;
		this.density = density;
		this.keepAlpha = keepAlpha;
	}
	
	@Override
	public final Object apply(Object input) {
		ImageBytes imageBytes = (ImageBytes) input;
		BitmapBytesDecoder decoder = this.decoder;
		byte[] imageData = imageBytes.data;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDensity = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
		if (!keepAlpha) {
			options.inPreferredConfig = Bitmap.Config.RGB_565;
		}

		if ((Boolean) zzba.zzc().a(ConfigFlags.downsampleImages)) {
			options.inJustDecodeBounds = true;
			decoder.decode(imageData, options);
			options.inJustDecodeBounds = false;

			int decodeSize = options.outWidth * options.outHeight;
			if (decodeSize > 0) {
				int maxPixels = (Integer) zzba.zzc().a(ConfigFlags.maxImagePixels);
				// Example with 4,000,000 px and a 1,000,000 limit: 3,999,999/1,000,000 = 3, 33-30
				// = 3, 3/2 = 1, giving sample size 2. The decrement keeps an exact 4x from giving
				// 4.
				decodeSize--;
				// Power-of-two sample size that brings the pixel count down to about maxPixels
				options.inSampleSize = 1 << (33 - Integer.numberOfLeadingZeros(decodeSize / maxPixels)) / 2;
			}
		}

		return decoder.decode(imageData, options);
	}
}
