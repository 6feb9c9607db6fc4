package app.core;

import android.text.Editable;

/** Stand-in for emoji2's EmojiEditableFactory (package-private there): one shared factory for the edit texts' editables. */
public final class EmojiEditableCreator extends Editable.Factory {
    public static final Object FACTORY_LOCK = new Object();
    public static volatile EmojiEditableCreator INSTANCE;
}
