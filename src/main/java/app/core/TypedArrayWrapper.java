package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Styled attributes of a view; drawables and colour lists given as resources are loaded through
 * AppCompat so vector drawables and theme colours work everywhere.
 */
public final class TypedArrayWrapper {
    public final Context context;
    public final TypedArray array;
    /** The same array, under the name other callers use. */
    public final TypedArray wrapped;

    public TypedArrayWrapper(Context context, TypedArray array) {
        this.context = context;
        this.array = array;
        this.wrapped = array;
    }

    public static TypedArrayWrapper obtain(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        return new TypedArrayWrapper(context, context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0));
    }

    public boolean hasValue(int index) {
        return array.hasValue(index);
    }

    public int getInt(int index, int defValue) {
        return array.getInt(index, defValue);
    }

    public int getInteger(int index, int defValue) {
        return array.getInteger(index, defValue);
    }

    public int getResourceId(int index, int defValue) {
        return array.getResourceId(index, defValue);
    }

    public Drawable getDrawable(int index) {
        int resId = array.getResourceId(index, 0);
        return resId != 0 ? AppCompatResources.getDrawable(context, resId) : array.getDrawable(index);
    }

    public ColorStateList getColorStateList(int index) {
        int resId = array.getResourceId(index, 0);
        if (resId != 0) {
            ColorStateList list = AppCompatResources.getColorStateList(context, resId);
            if (list != null) {
                return list;
            }
        }
        return array.getColorStateList(index);
    }

    public void recycle() {
        array.recycle();
    }
}
