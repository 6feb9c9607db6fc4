/*
 * Runs one of three message routines on the handler's looper, chosen by kind. Kind 0 routes dialog
 * button clicks and dismiss requests, kind 1 feeds input buffers to the codec of a
 * CodecBufferEnqueuer, and any other kind fades out and hides an OverlayView. The class that
 * target must have depends on kind, so the constructor arguments and kind have to agree. For kind
 * 1, queue parameters come from a static pool on CodecBufferEnqueuer and go back into it once the
 * request has been handed to the codec.
 */
package app.core;

import android.content.DialogInterface;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

public final class MultiHandler2 extends Handler {

    public final int kind;
    public final Object target;

    /**
     * Holds the dialog only weakly so this handler does not keep it alive. Handler's no-argument
     * constructor binds to the calling thread's looper.
     */
    public MultiHandler2(DialogInterface dialog) {
        super();
        this.kind = 0;
        this.target = new WeakReference<>(dialog);
    }

    /**
     * target must match kind: a WeakReference to a DialogInterface for 0, a CodecBufferEnqueuer
     * for 1, and an OverlayView otherwise.
     */
    public MultiHandler2(Object object, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void handleMessage(final Message message) {
        switch (this.kind) {
            case 0:
                DialogInterface dialog;
                switch (message.what) {
                    case -3:
                    case -2:
                    case -1:
                        // If the dialog has already been collected, onClick receives null.
                        // message.what is passed through as the button argument.
                        dialog = ((WeakReference<DialogInterface>) this.target).get();
                        ((DialogInterface.OnClickListener) message.obj).onClick(dialog, message.what);
                        break;
                    case 1 /* Dismiss */:
                        ((DialogInterface) message.obj).dismiss();
                        break;
                }
                break;
            case 1:
                MediaCodec.CryptoInfo cryptoInfo;
                int size, flags;
                long pts;
                CodecBufferEnqueuer enqueuer = (CodecBufferEnqueuer) this.target;
                ArrayDeque arrayDeque = CodecBufferEnqueuer.messagePool;
                QueueMessage params;
                switch (message.what) {
                    case 1:
                        params = (QueueMessage) message.obj;
                        int index = params.index;
                        cryptoInfo = params.cryptoInfo;
                        pts = params.presentationTimeUs;
                        flags = params.flags;
                        try {
                            // Secure queueing is serialized on a static lock, so it is shared by
                            // every enqueuer instance.
                            synchronized (CodecBufferEnqueuer.secureLock) {
                                enqueuer.codec.queueSecureInputBuffer(index, 0, cryptoInfo, pts, flags);
                            }
                        } catch (RuntimeException e) {
                            // Codec failures are stored in pendingError instead of being thrown,
                            // so the handler thread keeps processing later messages.
                            ErrorUtils.recordError(enqueuer.pendingError, e);
                        }
                        break;
                    case 0:
                        params = (QueueMessage) message.obj;
                        int index2 = params.index;
                        size = params.size;
                        pts = params.presentationTimeUs;
                        flags = params.flags;
                        try {
                            enqueuer.codec.queueInputBuffer(index2, 0, size, pts, flags);
                        } catch (RuntimeException e) {
                            ErrorUtils.recordError(enqueuer.pendingError, e);
                        }
                        break;
                    case 2:
                        // Code 2 carries no parameters, so nothing is returned to the pool.
                        enqueuer.condition.open();
                        params = null;
                        break;
                    default:
                        // An unknown code is recorded as an error whose message is the code
                        // itself.
                        ErrorUtils.recordError(enqueuer.pendingError,
                                new IllegalStateException(String.valueOf(message.what)));
                        params = null;
                }
                // Return the message parameters to the shared pool for reuse.
                if (params != null) {
                    ArrayDeque pool = CodecBufferEnqueuer.messagePool;
                    // The pool is a static deque, so each add is locked on the deque itself.
                    synchronized (pool) {
                        pool.add(params);
                    }
                }
                break;
            default:
                OverlayView view = (OverlayView) this.target;
                // Starts a 500 ms fade from opaque to transparent, and the next lines mark the
                // view GONE at once rather than when the fade ends.
                AlphaAnimation animation = new AlphaAnimation(1, 0);
                animation.setDuration(500);
                view.startAnimation(animation);
                view.setVisibility(View.GONE);

        }
    }

}
