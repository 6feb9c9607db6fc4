/*
 * Adds emoji handling to an EditText. The constructor attaches an EmojiTextChangeWatcher and a
 * shared EmojiEditableCreator factory. The wrap methods put emoji-aware wrappers around key
 * listeners and input connections, and setEnabled toggles the watcher and reprocesses the text.
 */
package app.core;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiEditTextSupport extends EditTextHelperBase {
    public final EditText editText;
    public final EmojiTextChangeWatcher watcher;

    public EmojiEditTextSupport(EditText editText) {
        super(14);
        this.editText = editText;
        this.watcher = new EmojiTextChangeWatcher(editText);
        editText.addTextChangedListener(this.watcher);
        // The check is repeated inside FACTORY_LOCK so a constructor that lost the race does not
        // replace the instance another one just created.
        if (EmojiEditableCreator.INSTANCE == null) {
            synchronized (EmojiEditableCreator.FACTORY_LOCK) {
                if (EmojiEditableCreator.INSTANCE == null) {
                    EmojiEditableCreator.INSTANCE = new EmojiEditableCreator();
                }
            }
        }
        editText.setEditableFactory(EmojiEditableCreator.INSTANCE);
    }

    @Override
    public final KeyListener wrapKeyListener(KeyListener keyListener) {
        // Already-wrapped listeners come back as they are, so repeated calls never nest wrappers;
        // null stays null and NumberKeyListener instances are left unwrapped.
        if (keyListener instanceof KeyListenerWrapper) {
            return keyListener;
        }
        if (keyListener == null) {
            return null;
        }
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return new KeyListenerWrapper(keyListener);
    }

    @Override
    public final InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // Same guard against wrapping an already-wrapped connection twice.
        if (inputConnection instanceof SearchInputConnection) {
            return inputConnection;
        }
        return new SearchInputConnection(this.editText, inputConnection, editorInfo);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        EmojiTextChangeWatcher watcher = this.watcher;
        // Nothing happens when the state is unchanged.
        if (watcher.enabled != enabled) {
            // A pending initCallback is removed from the registry under its write lock before the
            // flag flips.
            if (watcher.initCallback != null) {
                EmojiRegistry registry = EmojiRegistry.getInstance();
                EmojiInitCallback initCallback = watcher.initCallback;
                NullChecks.requireNonNull(initCallback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = registry.lock;
                lock.writeLock().lock();
                try {
                    registry.initCallbacks.remove(initCallback);
                } finally {
                    lock.writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            // On enabling, the existing text is processed at once with the registry's current load
            // state instead of waiting for the next edit.
            if (enabled) {
                int loadState = EmojiRegistry.getInstance().getLoadState();
                EmojiTextChangeWatcher.processText(watcher.editText, loadState);
            }
        }
    }
}
