package app.core;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiCompat;

/**
 * Stand-in for emoji2's merged edit-text helpers (package-private there): the base of
 * EmojiEditTextHelper's internal helper, whose defaults leave listeners and connections as they
 * are, and the delete helper of its input connection.
 */
public class EditTextHelperBase {
    public final int kind;

    public EditTextHelperBase(int kind) {
        this.kind = kind;
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    public void setEnabled(boolean enabled) {
    }

    /** Deletes a whole emoji at once where EmojiCompat knows one; false leaves the delete to the caller. */
    public boolean handleDelete(InputConnection connection, Editable content, int beforeLength, int afterLength, boolean inCodePoints) {
        return EmojiCompat.handleDeleteSurroundingText(connection, content, beforeLength, afterLength, inCodePoints);
    }
}
