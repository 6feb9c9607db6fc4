package app.core;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** Stand-in for material's EndCompoundLayout (package-private there): the end icon part of a text field. */
public class TextInputDelegate {
    public final TextInputLayout textInputLayout;
    public final View endIconView;
    public EditText editText;
    public CharSequence suffixText;
    public EndIconBehavior endIconDelegate;
    // Moved from one edit text to the next by EditTextAttacher.
    public final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public TextInputDelegate(TextInputLayout textInputLayout, View endIconView) {
        this.textInputLayout = textInputLayout;
        this.endIconView = endIconView;
    }

    public Context getContext() {
        return textInputLayout.getContext();
    }

    public boolean isEndIconVisible() {
        return endIconView.getVisibility() == View.VISIBLE;
    }

    public EndIconBehavior getEndIconDelegate() {
        return endIconDelegate;
    }

    /** Hands the delegate's focus listeners to the new edit text and the end icon. */
    public void onEditTextAttached(EndIconBehavior delegate) {
        if (editText != null && delegate.getEditTextFocusListener() != null) {
            editText.setOnFocusChangeListener(delegate.getEditTextFocusListener());
        }
        if (delegate.getEndIconFocusListener() != null) {
            endIconView.setOnFocusChangeListener(delegate.getEndIconFocusListener());
        }
    }
}
