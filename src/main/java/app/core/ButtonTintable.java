/*
 * Contract for a button whose tint colour list and Porter-Duff tint mode can each be set and read
 * back.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface ButtonTintable {
    void setSupportButtonTintList(ColorStateList tint);
    ColorStateList getSupportButtonTintList();
    void setSupportButtonTintMode(PorterDuff.Mode tintMode);
    PorterDuff.Mode getSupportButtonTintMode();
}
