/*
 * Single-line text input for a URL, keyed "url". When DeviceCheck.useMaterial allows, it uses a
 * Material TextInputEditText wrapped in a TextInputLayout, otherwise a plain EditText. getView
 * returns the layout when one exists and the field otherwise, and getValue reads the current text.
 */
package app.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class UrlInputView extends ToggleBase implements ValueInput {

    public final EditText editText;
    /**
     * Stays null without Material, which makes getView return the bare field.
     */
    public TextInputLayout layout = null;

    public UrlInputView(Context context) {
        super("url");
        if (DeviceCheck.useMaterial(context)) {
            editText = new TextInputEditText(context, null);
            layout = new TextInputLayout(context, null);
            layout.addView(editText);
        } else {
            editText = DeviceCheck.useMaterial(context)
                ? new TextInputEditText(context, null)
                : new EditText(context);
        }
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        // setupView runs before the gravity, text and IME settings below are applied.
        setupView();
        editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // Pre-filled default download location, which the user may edit.
        editText.setText("https://ftp-stud.hs-esslingen.de/pub/Mirrors/download.mapsforge.org/maps/");
        editText.setSingleLine();
        // Sets the field's width to about 5 ems on a single line.
        editText.setEms(5);
        // Keeps the keyboard from opening a fullscreen editor, e.g. in landscape.
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_FULLSCREEN);
    }

    @Override
    public View getView() {
        return null == layout
            ? editText
            : layout;
    }

    @Override
    public String getValue() {
        // Returns the text as typed, without trimming or checks.
        return editText.getText().toString();
    }
}
