/*
 * Dispatches small deferred jobs through one Runnable, posted to handlers, executors and the UI
 * thread. The type code picks a case in run(). Each case casts target and argument to the types
 * that case expects, so a creator must pair the code with matching objects or run() throws
 * ClassCastException. Some cases build further TaskRunnables, such as 26 posting 22 and 27 posting
 * 28, which goes to default.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.profileinstaller.ProfileInstallerInitializer;

import at.mivania.android.gasstations.R;
import at.mivania.android.gasstations.gui.main.GasStationsActivity2;
import at.mivania.android.util.adbil.BillingHelper;
import at.mivania.util.gui.activity.nightMode.NightModeWorker;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class TaskRunnable implements Runnable {
	public final Object target;
	public final int type;
	public final Object argument;

	/**
	 * The two constructors set the same fields; this one takes the target first, the other takes a
	 * Runnable argument first.
	 */
	public TaskRunnable(Object target, int type, Object argument) {
		this.target = target;
		this.type = type;
		this.argument = argument;
	}

	public TaskRunnable(Runnable runnable, Object target, int type) {
		this.type = type;
		this.argument = runnable;
		this.target = target;
	}

	/**
	 * Under the lock on c.j, if c.k is true it completes c.l with a RetryResult; otherwise it
	 * makes c.l follow innerFuture.
	 */
	private void completeWithInner() {
		ConstraintTrackingWorker c=(ConstraintTrackingWorker)this.target;
		ListenableFuture innerFuture=(ListenableFuture)argument;
		Preconditions2.checkParameter("this$0", c);
		Preconditions2.checkParameter("$innerFuture", innerFuture);


		synchronized(c.j) {
			if (c.k) {
				SettableFuture3 future=c.l;
				Preconditions2.checkExpression("future", future);
				String tag=LogTags.TAG;
				future.set(new RetryResult());
			} else {
				c.l.setFuture(innerFuture);
			}

		}

	}

	public void run() {
		switch (this.type) {
			// Runs the command, and the finally block starts the executor's next task even if the
			// command throws, so the queue keeps moving.
			case 0: {
				OrderedExecutor executor = (OrderedExecutor) this.target;
				Runnable command = (Runnable) this.argument;
				try {
					command.run();
				} finally {
					executor.runNext();
				}
				break;
			}
			case 1:
				((TypefaceReceiver)this.target).applyTypeface((Typeface)this.argument);
				break;
			// Marks the transition finished, then logs a verbose line only when FragmentLogging
			// allows level 2.
			case 2: {
				TransitionRecord transitionInfo = (TransitionRecord) this.target;
				FragmentOperation operation = (FragmentOperation)this.argument;
				Preconditions2.checkParameter("$transitionInfo", transitionInfo);
				Preconditions2.checkParameter("$operation", operation);
				transitionInfo.complete();
				if (FragmentLogging.isLoggable(2)) {
					StringBuilder sb = new StringBuilder();
					sb.append("Transition for operation ");
					sb.append(operation);
					sb.append(" has completed");
					Log.v("FragmentManager", sb.toString());
				}
				break;
			}
			// Logs the violation with the fragment name and rethrows it, so the posting thread
			// crashes on purpose.
			case 4: {
				String name = (String)this.target;
				StrictModeViolation v = (StrictModeViolation)this.argument;
				StrictModePolicy policy = StrictModeHelper.defaultPolicy;
				Preconditions2.checkParameter("$violation", v);
				StringBuilder sb = new StringBuilder();
				sb.append("Policy violation with PENALTY_DEATH in ");
				sb.append(name);
				Log.e("FragmentStrictMode", sb.toString(), v);
				throw v;
			}
			// Picks a main-thread handler, created by AsyncHandlers on API 28 and up, otherwise a
			// plain Handler.
			case 5: {
				ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
				Context context = (Context) this.argument;
				Handler result;
				int sdk = Build.VERSION.SDK_INT;
				if (sdk >= 28) {
					Looper mainLooper = Looper.getMainLooper();
					result = AsyncHandlers.create(mainLooper);
				} else {
					Looper mainLooper = Looper.getMainLooper();
					result = new Handler(mainLooper);
				}
				Random rnd = new Random();
				int maxDelayMs = 1000;
				int maxValue = Math.max(maxDelayMs, 1);
				// maxValue is 1000, so the delay is 5000 ms plus 0 to 999 ms: a draw of 250 gives
				// 5250 ms.
				int delay = rnd.nextInt(maxValue);
				result.postDelayed(new ContextTask(context, 0), delay + 5000);
				break;
			}
			// For each registered observer, it collects which of its watched tables match an
			// invalidated name.
			case 6: {
				InvalidationServiceBinder binder = (InvalidationServiceBinder) this.target;
				String[] tables = (String[]) this.argument;
				int mode = InvalidationClient.MODE;
				Preconditions2.checkParameter("this$0", binder);
				Preconditions2.checkParameter("$tables", tables);
				TableObserverRegistry invalidationTracker = binder.tracker;
				// Works on a copy so later changes to the caller's array cannot affect this pass.
				String[] copy = Arrays.copyOf(tables, tables.length);
				Preconditions2.checkParameter("tables", copy);
				// Holds the observer map's lock for the whole loop so observers can't be added or
				// removed in the middle.
				synchronized (invalidationTracker.observerMap) {
					Iterator iterator = invalidationTracker.observerMap.iterator();
					while (true) {
						if (!iterator.hasNext()) {
							break;
						}

						Map.Entry entry = (Map.Entry) iterator.next();
						Preconditions2.checkExpression("(observer, wrapper)", entry);
						TableObserver observer = (TableObserver) entry.getKey();
						ObserverEntry wrapper = (ObserverEntry) entry.getValue();
						// Matching ignores case and keeps the observer's own spelling: watched
						// "Users" against invalidated "users" adds "Users".
						Set<String> changed = new HashSet<>();
						for (String watched : wrapper.tables) {
							for (String table : copy) {
								if (watched.equalsIgnoreCase(table)) {
									changed.add(watched);
								}
							}
						}
						// Observers with no matching table are not called.
						if (!changed.isEmpty()) {
							observer.onInvalidated(changed);
						}
					}
				}
				break;
			}
			// Same as case 0, with null checks on both objects first.
			case 7: {
				Runnable command=(Runnable)this.argument;
				OrderedExecutor executor=(OrderedExecutor)target;
				Preconditions2.checkParameter("$command", command);
				Preconditions2.checkParameter("this$0", executor);

				try {
					command.run();
				} finally {
					executor.runNext();
				}

				break;
			}
			// Cancels the delegate future, with interruption, only when the runner's future is
			// already in a cancellation state.
			case 8: {
				Future future = (ListenableFutureDelegate) this.argument;
				WorkRunner runner = (WorkRunner) this.target;
				if(runner.future.value instanceof CancellationState) {
					future.cancel(true);
				}
			}
			break;
			case 9: {
				List<ValueObserver> list=(List)target;
				ObservableValue owner=(ObservableValue)argument;
				Preconditions2.checkParameter("$listenersList",list);
				Preconditions2.checkParameter("this$0",owner);

				// Each observer records the owner's current value before onChanged, so lastValue
				// already matches when the callback runs.
				for(ValueObserver p : list) {
					p.lastValue=owner.currentValue;
					p.onChanged(p.key,p.lastValue);
				}
				break;
			}
			// Chains the worker's foreground info into the future unless the task was cancelled;
			// in that case the future is cancelled too.
			case 10: {
				ForegroundInfoTask task = (ForegroundInfoTask) this.target;
				SettableFuture3 future = (SettableFuture3) this.argument;
				if (!(task.future.value instanceof CancellationState)) {
					future.setFuture(task.worker.getForegroundInfoAsync());
				} else {
					future.cancel(true);
				}
				break;
			}
			case 14: {
				boolean initialized = GasStationsActivity2.mapsEnabled;
				((GasStationsActivity2)target).setLocation(((Location)argument).getLatitude(), ((Location) argument).getLongitude());
				break;
			}
			case 11:
				completeWithInner();
				break;
			case 17:
				((ResultCallback3)target).accept((AdView)argument);
				break;
			// Selects the entry's marker and centers the camera on its coordinates at zoom 16.
			case 12: {
				MapPopupController v = (MapPopupController) this.target;
				Entry entry = (Entry) this.argument;
				((MarkerOverlay)v.overlay).select(new SelectionInfo(entry, null));
				MarkerOverlay overlay = (MarkerOverlay)v.overlay;
				overlay.moveCameraTo(((BaseStation)entry).latitude, ((BaseStation)entry).longitude, 16.0D);
				break;
			}
			case 13: {
				MapPopupController v = (MapPopupController) this.target;
				Recreatable item = (Recreatable) this.argument;
				((BaseMapDelegate)v.overlay).attach(item, (FrameLayout)v.container).register(item);
				break;
			}
			// Adds a sort key built from the bean's id and key. A failure, such as a comparator
			// rejecting the key, is ignored.
			case 15: {
				NavigableSet c = (NavigableSet) this.target;
				Identifiable bean = (Identifiable) this.argument;
				long now = System.currentTimeMillis();
				try {
					c.add(SortKeyFactory.create(bean.getId(), bean.getKey(), bean));
				} catch (Exception ignored) {
				}
				break;
			}
			case 16: {
				BannerController v = (BannerController) this.target;
				AdRequest.Builder re = (AdRequest.Builder)this.argument;
				BaseAdView va = v.adView;
				// Sends the request and emits REQUESTED only when an ad view exists; otherwise the
				// builder is dropped.
				if(va != null) {
					va.loadAd(re.build());
					EventType aa = EventType.REQUESTED;
					v.state.emit(aa);
				}

				break;
			}
			case 18: {
				EventSink v = (EventSink)this.target;
				DialogEvent event = (DialogEvent)this.argument;
				Dialog activeDialog = DialogHelper.activeDialog;
				// Forwards the event only when a sink is present.
				if(v != null)
					((EventSink)v).dispatch(event);
				break;
			}
			case 19: {
				Activity a = (Activity)this.target;
				UnitsLookup store = (UnitsLookup)this.argument;
				// The check runs, in day units, only while BillingHelper reports a response code
				// below 1.
				if(BillingHelper.getResponseCode() < 1)
					Assertions.of(a).check(a, TimeUnit.DAYS, store);
				break;
			}
			case 20:{
				GoogleMapDelegate map = (GoogleMapDelegate)this.target;
				Cluster e = (Cluster)this.argument;
				CrashHandler logger = GoogleMapDelegate.defaultCrashHandler;

				// Centers on the cluster and zooms in two levels from the current zoom.
				map.moveCameraTo(e.getPosition().latitude, e.getPosition().longitude, map.getZoom() + 2.0D);
				break;
			}
			case 21: {
				NightModeWorker w = (NightModeWorker) this.target;
				ValueProvider nightModeOverride = (ValueProvider) this.argument;
				// Reads the mode again each run, then posts the light or dark result to the UI
				// thread.
				w.mode = (NightMode) nightModeOverride.get();
				boolean night = w.shouldUseNightMode();
				w.activity.runOnUiThread(new NightModeUpdate(w, night));
				// In light-sensor mode a listener is registered only once; in any other mode an
				// existing listener is removed. Both paths clear the disposables first.
				if (w.mode == NightMode.LIGHT_SENSOR && w.lightSensor != null) {
					if (w.lightListener == null) {
						w.disposables.clear();
						w.sensorManager.registerListener(w.lightListener = new LightSensorListener(w), w.lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
					}
				} else if (w.sensorManager != null && w.lightListener != null) {
					w.disposables.clear();
					w.sensorManager.unregisterListener(w.lightListener);
					w.lightListener = null;
				}
			} break;
			// Scales the value by 10 for the bar: 45.67 becomes round(456.7) = 457, and the label
			// shows "45.7 %". Animation is used on API 24 and up.
			case 22: {
				Handle c = (Handle) this.target;
				Double progress1 = (Double) this.argument;
				if (Build.VERSION.SDK_INT >= 24) {
					ProgressCompat.setProgressAnimated(c.progressBar, (int) Math.round(progress1.doubleValue() * 10));
				} else {
					c.progressBar.setProgress((int) Math.round(progress1.doubleValue() * 10));
				}

			c.label.setText(String.format(Locale.getDefault(), "%.1f %%",progress1));
			break;
		}
		case 23:{
			TabPagerView v = (TabPagerView) this.target;
			TabSource source = (TabSource) this.argument;
			v.pagesAdapter = new TabPagesAdapter(v, v.context, v.container, ((TabSourceImpl) source).pages);
			v.container.setAdapter(v.pagesAdapter);
			// FragmentManager keeps its immediate-execution switch private; the pending work runs below.
			v.context.getManager().executePendingTransactions();
			// Once the pages exist, case 19 of TaskRunnable2 is posted to the main thread to run
			// after this one.
			new Handler(Looper.getMainLooper()).post(new TaskRunnable2(19, v));
			break;
		}
		// Counts the latch down in finally, and ignores any Exception from the command, so a
		// waiting thread is always released.
		case 24: {
			Runnable c = (Runnable) this.argument;
			CountDownLatch l = (CountDownLatch) this.target;
			try {
				c.run();
			} catch (Exception ignored) {
			} finally {
				l.countDown();
			}

		} break;
		// Shows an indeterminate progress dialog the user can't cancel, and only while the weak
		// context reference is still set. Any Throwable is ignored.
		case 25: {
			ProgressDialog c = null;
			try {
				DialogState g = (DialogState) this.target;
				CharSequence msg = (CharSequence) this.argument;
				Context context = (Context) g.contextRef.get();
				if(context != null) {
					if (context instanceof Activity)
						Preconditions.prepareActivity((Activity)context);

					c = new ProgressDialog(context);
					// The dialog is saved before show() so other code can dismiss it later.
					g.dialog = c;
					// A null message falls back to the pleaseWait string.
					if(msg == null)
						msg = context.getString(R.string.pleaseWait);

					c.setMessage(msg);
					c.setIndeterminate(true);
					c.setCancelable(false);
					c.show();
				}} catch (Throwable ignored) {
			}
			break;
		}
		// Builds a progress Handle only while the context is alive, posts its Action2 step, then
		// posts case 22 with 0 so the bar starts at 0 %.
		case 26: {
			ConnectivityHolder g = (ConnectivityHolder) this.target;
			CharSequence msg = (CharSequence) this.argument;
			Context context = (Context) g.contextRef.get();
			if(context != null) {
				Handle h = new Handle(context,msg == null ? context.getString(R.string.pleaseWait) : msg);
				h.post(new Action2(h,1));
				g.handle=h;
				h.post(new TaskRunnable(h,22,0.));
			}
			break;
		}
			// Runs the computation on the current thread and posts the queued callbacks to the
			// handler, followed by the result through type 28, which run() handles in default.
			case 27:{
				BackgroundTask task = (BackgroundTask) this.target;
				Handler handler = (Handler) this.argument;

				ArrayList list = task.callbacks;

				try {
					Object result = task.compute();
					Iterator iterator = list.iterator();

					while (iterator.hasNext()) {
						Runnable runnable = (Runnable) iterator.next();
						handler.post(runnable);
					}

					handler.post(new TaskRunnable(task,28, result));
				} catch (Throwable error) {
					// Errors that are not Exceptions are wrapped in ExecutionException so a single
					// type reaches ResultPoster.
					Exception exception;
					if (error instanceof Exception) {
						exception = (Exception) error;
					} else {
						exception = new ExecutionException(error);
					}

					// On failure the callbacks are still posted before the error, so they run in
					// the same order as on success.
					Iterator iterator = list.iterator();

					while (iterator.hasNext()) {
						Runnable runnable = (Runnable) iterator.next();
						handler.post(runnable);
					}

					handler.post(new ResultPoster(task,1, exception));
				}
			}
				break;
			// Types with no case of their own, including 28 from case 27, deliver the argument as
			// the task's result with a null error.
			default: {
				BackgroundTask task = (BackgroundTask) this.target;
				task.deliver(new TaskResult(this.argument, null));
			}
		}
	}
}
