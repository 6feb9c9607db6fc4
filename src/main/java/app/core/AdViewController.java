/*
 * Holds the collaborators for an ad view controller and wires an AdView2 to them. attach gives the
 * view's client its handlers and shared services, and installs touch and click listeners. It
 * registers the view with impression tracking only while the config flag reads true, adds
 * view-tracker listeners on the executor, starts tracking, and registers a "/trackActiveViewUnit"
 * handler. Last, it gives the click tracker a weak reference to the view. loadSignals separately
 * starts a load and returns a future for its signals.
 */
package app.core;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzb;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class AdViewController {

	public final EventBus eventBus;
	public final ViewState viewState;
	public final ExtraMarker adFormat;
	public final ViewDelegate viewDelegate;
	public final ClickTracker clickTracker;
	public final InputEventHolder telemetry;
	public final Poster poster;
	public final ViewTrackerManager tracker;
	public final Executor executor;
	public final Registry registry;
	public final AdEventListener3 requester;
	public final ResponseCache responseCache;
	public final SignalReporter viewGroupHelper;
	public final InteractionHandler interactionHandler;
	public final Listener2 overlayListener;
	public final Gate gate;
	public final ImpressionTracker impressionTracker;
	public final zzb internalHandler;
	public final RequestPolicy requestPolicy;

	public AdViewController(final AdEventListener3 requester, final Listener2 overlayListener,
			final InteractionHandler interactionHandler, final ViewDelegate viewDelegate, final ViewState viewState,
			final Executor executor, final ViewTrackerManager tracker, final ClickTracker clickTracker,
			final zzb internalHandler, final ExtraMarker adFormat, final ImpressionTracker impressionTracker,
			final Gate gate, final RequestPolicy requestPolicy, final ResponseCache responseCache,
			final SignalReporter viewGroupHelper, final Poster poster, final EventBus eventBus,
			final Registry registry, final InputEventHolder telemetry) {
		this.requester = requester;
		this.overlayListener = overlayListener;
		this.interactionHandler = interactionHandler;
		this.viewDelegate = viewDelegate;
		this.viewState = viewState;
		this.executor = executor;
		this.tracker = tracker;
		this.clickTracker = clickTracker;
		this.internalHandler = internalHandler;
		this.adFormat = adFormat;
		this.impressionTracker = impressionTracker;
		this.gate = gate;
		this.requestPolicy = requestPolicy;
		this.responseCache = responseCache;
		this.viewGroupHelper = viewGroupHelper;
		this.poster = poster;
		this.eventBus = eventBus;
		this.registry = registry;
		this.telemetry = telemetry;
	}


	/**
	 * The callback is set on the client before load starts, so a result produced during loading
	 * reaches the returned future; the future is returned at once without waiting for it.
	 */
	public static final SettableFuture loadSignals(final AdView2 adView, final String source,
			final String data) {
		final SettableFuture future = new SettableFuture();
		adView.getClient().signalCallback = new SignalCallback(future);
		adView.load(source, data);
		return future;
	}


	public final void attach(final AdView2 adView, final boolean enabled, final AdVisibility visibility) {
		// The ActionRunnable with kind 2 falls to its default branch, so when run it notifies this
		// controller's overlayListener.
		adView.getClient().configure(new EnterHandler(this), this.interactionHandler, this.viewDelegate,
				new ExitHandler(this), new ActionRunnable(2, this), enabled, visibility,
				this.internalHandler, new Action(13, this), this.adFormat, this.requestPolicy,
				this.responseCache, this.viewGroupHelper, this.poster, null, this.eventBus, null,
				null, this.registry);
		adView.setOnTouchListener(new TouchListener(this));
		adView.setOnClickListener(new ClickAction2(1, this));
		final FlagKey flagKey = ConfigFlags.IMPRESSION_TRACKING;
		if ((Boolean) zzba.zzc().get(flagKey))
			this.impressionTracker.listener.register(adView);
		ViewTrackerManager viewTracker = this.tracker;
		Executor exec = this.executor;
		viewTracker.addListener(adView, exec);

		// Both listeners are added on the same executor before trackView, so they are in place
		// when tracking of the view begins.
		viewTracker.addListener(new ViewAction(adView, 2), exec);
		viewTracker.trackView(adView);


		adView.registerHandler("/trackActiveViewUnit", new TrackingAction(this, 3, adView));
		ClickTracker clickTracker = this.clickTracker;
		// The weak reference lets the click tracker reach the view without keeping it from being
		// garbage collected; each attach replaces it.
		clickTracker.viewReference = new WeakReference<>(adView);


	}
}
