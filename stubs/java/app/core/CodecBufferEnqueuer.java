package app.core;

import android.media.MediaCodec;
import android.os.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the media library's asynchronous codec input queue: the codec, the first error
 * met on the queueing thread, the condition a flush waits on, and the shared pool of messages.
 */
public final class CodecBufferEnqueuer {
    public static final ArrayDeque messagePool = new ArrayDeque();
    // Secure input buffers are queued one at a time across all codecs.
    public static final Object secureLock = new Object();

    public final MediaCodec codec;
    public final AtomicReference pendingError = new AtomicReference();
    public final ConditionVariable condition = new ConditionVariable();

    public CodecBufferEnqueuer(MediaCodec codec) {
        this.codec = codec;
    }
}
