package app.core;

import androidx.emoji2.text.EmojiCompat;

import java.util.AbstractList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Stand-in for EmojiCompat's init-callback registry, whose lock and list are private: removing a
 * callback from initCallbacks unregisters it from EmojiCompat.
 */
public final class EmojiRegistry {
    private static final EmojiRegistry INSTANCE = new EmojiRegistry();

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final List<Object> initCallbacks = new AbstractList<Object>() {
        @Override
        public Object get(int index) {
            throw new IndexOutOfBoundsException();
        }

        @Override
        public int size() {
            return 0;
        }

        @Override
        public boolean remove(Object callback) {
            EmojiCompat.get().unregisterInitCallback((EmojiCompat.InitCallback) callback);
            return true;
        }
    };

    public static EmojiRegistry getInstance() {
        return INSTANCE;
    }

    public int getLoadState() {
        return EmojiCompat.get().getLoadState();
    }
}
