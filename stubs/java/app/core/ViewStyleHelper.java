package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

/** Stand-in for androidx.core's ViewCompat helpers as the renamed appcompat and material code calls them. */
public final class ViewStyleHelper {
    private ViewStyleHelper() {
    }

    public static void offsetVertically(View view, int offset) {
        ViewCompat.offsetTopAndBottom(view, offset);
    }

    public static void requestInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }

    public static AnimatorTarget animate(View view) {
        return new AnimatorTarget(view);
    }

    /** Views to their tags, as ViewCompat keeps them. */
    public static final WeakHashMap tagMap = new WeakHashMap();

    public static void saveAttributeDataForStyleable(View view, Context context, int[] styleable, AttributeSet attrs,
            TypedArray array, int defStyleAttr, int defStyleRes) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, array, defStyleAttr, defStyleRes);
    }

    public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs,
            TypedArray array, int defStyleAttr, int defStyleRes) {
        saveAttributeDataForStyleable(view, context, styleable, attrs, array, defStyleAttr, defStyleRes);
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
