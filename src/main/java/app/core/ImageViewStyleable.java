package app.core;

import at.mivania.android.gasstations.R;

/**
 * Styleable attribute sets of AppCompat's widgets: a view's background (background, tint, tint
 * mode) and an image view's image (src, srcCompat, tint, tint mode).
 */
public final class ImageViewStyleable {
    public static final int[] STYLEABLE = R.styleable.ViewBackgroundHelper;
    public static final int[] IMAGE = R.styleable.AppCompatImageView;
    public static final int[] IMAGE_VIEW = R.styleable.AppCompatImageView;

    private ImageViewStyleable() {
    }
}
