/*
 * Forwards ad adapter callbacks to whichever targets are set in its public fields. Display, click,
 * impression, video and reward events go to the delegate's listeners, load results go to the
 * callback, and initialization outcomes go to the adapter initializer. Every method is
 * synchronized on the wrapper and null-checks its target first, so events that arrive before a
 * target is set, or after it is cleared, are dropped rather than queued.
 */
package app.core;

import java.util.concurrent.Executor;

public final class AdCallbackWrapper extends AdapterListenerStub implements AdapterListener {
    /**
     * Target for opening, closing, click, impression, video and reward events; while null these
     * events are dropped.
     */
    public AdDelegate delegate;
    /**
     * Receives only load results; setCallback can replace it at any time.
     */
    public AdCallback callback;
    /**
     * Read only by the two initialization callbacks; its parseContext name labels the failure log.
     */
    public AdAdapterInitializer adapterInitializer;

    @Override
    public final synchronized void onRewarded(CallbackBinder callbackBinder, RewardBalance rewardBalance) {
        // The field is read once into a local, so the null check and the call use the same object;
        // every forwarding method here does the same.
        AdDelegate delegate = this.delegate;
        if (delegate != null) {
           ((AdDelegate) delegate).rewardListener.onRewarded(rewardBalance);
        }
    }

    @Override
    public final synchronized void onAdClosed(CallbackBinder callbackBinder) {
        AdDelegate delegate = this.delegate;
        if (delegate != null) {
           ((AdDelegate) delegate).adListener.onAdClosed();
        }
    }

    @Override
    public final synchronized void onAdOpened(CallbackBinder callbackBinder) {
        AdDelegate delegate = this.delegate;
        if (delegate != null) {
            // Unlike the other delegate events, opening goes to a method on the delegate itself
            // and passes the binder along.
            delegate.onAdOpened(callbackBinder);
        }
    }

    @Override
    public final synchronized void onVideoCompleted(CallbackBinder callbackBinder) {
        AdDelegate delegate = this.delegate;
        if (delegate != null) {
            ((AdDelegate) delegate).rewardListener.onVideoCompleted();
        }
    }

    @Override
    public final synchronized void onVideoStarted() {
        AdDelegate delegate = this.delegate;
        if (delegate != null) {
           ((AdDelegate) delegate).adListener.onVideoStarted();
        }
    }

    @Override
    public final synchronized void onInitializationFailed() {
        AdAdapterInitializer initializer = this.adapterInitializer;
        if (initializer != null) {
            // Failure is only logged: nothing is scheduled and no listener is told.
            AdLogger.error("Fail to initialize adapter " + initializer.parseContext.name);
        }
    }

    @Override
    public final synchronized void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public final synchronized void onInitializationSucceeded(CallbackBinder callbackBinder) {
        AdAdapterInitializer initializer = this.adapterInitializer;
        if (initializer != null) {
            Executor executor = initializer.service.executor;
            ByteSource byteSource = initializer.byteSource;
            ByteSink byteSink = initializer.byteSink;
            ParseContext parseContext = initializer.parseContext;
            // On success the work moves off the callback thread: an AdapterTask built from the
            // initializer's source, sink and context runs on the service executor.
            executor.execute(new AdapterTask(initializer, byteSource, byteSink, parseContext, 2));
        }
    }

    @Override
    public final synchronized void onAdClicked(CallbackBinder callbackBinder) {
        AdDelegate delegate = this.delegate;
        if (delegate != null) {
            ((AdDelegate) delegate).clickListener.onAdClicked();
        }
    }

    @Override
    public final synchronized void onAdFailedToLoad(CallbackBinder callbackBinder, int errorCode) {
        // Load results bypass the delegate; with no callback set, the failure code is lost.
        AdCallback callback = this.callback;
        if (callback != null) {
           callback.onAdFailedToLoad(errorCode);
        }
    }

    @Override
    public final synchronized void onAdLoaded(CallbackBinder callbackBinder) {
        AdCallback callback = this.callback;
        if (callback != null) {
           callback.onAdLoaded();
        }
    }

    @Override
    public final synchronized void onAdImpression(CallbackBinder callbackBinder) {
        AdDelegate delegate = this.delegate;
        if (delegate != null) {
            ((AdDelegate) delegate).impressionListener.onAdImpression();
        }
    }
}
