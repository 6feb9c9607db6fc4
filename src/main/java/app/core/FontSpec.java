/*
 * Immutable holder of font family, file and metrics specs; getFontFamily and getFontMetrics return
 * two of them, and fontFile is read only from its field.
 */
package app.core;

public final class FontSpec extends FontMetricsBase {
	public final FontFamilySpec fontFamily;
	public final FontFileSpec fontFile;
	public final FontMetricsSpec fontMetrics;
	
	public FontSpec(FontFamilySpec fontFamily, FontFileSpec fontFile, FontMetricsSpec fontMetrics) {
		this.fontFamily = fontFamily;
		this.fontFile = fontFile;
		this.fontMetrics = fontMetrics;
	}

	@Override
	public final KeyParameters getFontFamily() {
		return fontFamily;
	}

	@Override
	public final FontMetricsSpec getFontMetrics() {
		return fontMetrics;
	}
}
