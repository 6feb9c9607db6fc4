/*
 * Rebinds a TextInputDelegate's text watcher and end icon delegate to a TextInputLayout's current
 * EditText whenever that EditText changes.
 */
package app.core;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextAttacher {
    public final TextInputDelegate delegate;

    public EditTextAttacher(TextInputDelegate delegate) {
        this.delegate = delegate;
    }

    public final void attachEditText(TextInputLayout layout) {
        // Skipped when unchanged, so repeat calls add no second watcher.
        if (this.delegate.editText != layout.getEditText()) {
            if (this.delegate.editText != null) {
                this.delegate.editText.removeTextChangedListener(this.delegate.watcher);
                // Clears the focus listener only when it is the end icon delegate's own.
                if (this.delegate.editText.getOnFocusChangeListener() == this.delegate.getEndIconDelegate().getOnEditFocusListener()) {
                    this.delegate.editText.setOnFocusChangeListener(null);
                }
            }
            this.delegate.editText = layout.getEditText();
            // A null EditText gets no watcher but is still passed on.
            if (this.delegate.editText != null) {
                this.delegate.editText.addTextChangedListener(this.delegate.watcher);
            }
            this.delegate.getEndIconDelegate().setEditText(this.delegate.editText);
            this.delegate.onEditTextAttached(this.delegate.getEndIconDelegate());
        }
    }
}
