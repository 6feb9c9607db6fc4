/*
 * Wraps an EditText's input connection so that deletions are first offered to an
 * EditTextHelperBase and only then to the wrapped connection. On construction, the EditorInfo is
 * also updated with EmojiCompat's settings when EmojiCompat is configured and in load state 1.
 */
package app.core;

import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class SearchInputConnection extends InputConnectionWrapper {

    public final TextView mTextView;
    public final EditTextHelperBase mHelper;

    public SearchInputConnection(final EditText baseEdit, InputConnection connection, EditorInfo outAttrs) {
        // false marks the wrapper as not mutable, so the wrapped connection cannot be swapped
        // later.
        super(connection, false);
        mHelper = new EditTextHelperBase(15);
        mTextView = baseEdit;
        if (EmojiCompat.isConfigured()) {
            final EmojiCompat emoji = EmojiCompat.get();
            // The editor info is updated only in load state 1 and when outAttrs exists. extras get
            // an empty Bundle first when missing, so updateEditorInfo has one to write into.
            if (emoji.getLoadState() == 1) {
                if (outAttrs != null) {
                    if (outAttrs.extras == null) {
                        outAttrs.extras = new Bundle();
                    }
                    emoji.updateEditorInfo(outAttrs);
                }
            }
        }
    }

    @Override
    public boolean deleteSurroundingText(final int beforeLength, final int afterLength) {
        final Editable content = mTextView.getEditableText();
        // When the helper handles the deletion and returns true, the wrapped connection is not
        // called.
        return mHelper.handleDelete(this, content, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(final int beforeLength, final int afterLength) {
        final Editable content = mTextView.getEditableText();
        // Same as above, with the final flag telling the helper the lengths count code points.
        return mHelper.handleDelete(this, content, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
