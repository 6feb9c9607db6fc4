/*
 * Packs many small, unrelated UI, lifecycle, WorkManager and billing actions into one Runnable:
 * the type number picks a branch of run, and payload is cast to whatever that branch needs.
 * Branches share no state; each works only on its own payload. Types 2 and 20 have no case and,
 * like any unknown number, fall to the default branch, which treats payload as a SpinnerView.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SearchView;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskRunnable2 implements Runnable {
    public final int type;
    public final Object payload;

    /**
     * The payload must be an instance of the class that its type's branch casts to; a mismatch
     * shows up only when run executes.
     */
    public TaskRunnable2(int task, Object data) {
        this.type = task;
        this.payload = data;
    }

    /**
     * Clears scheduled and dispatches inside one block synchronized on obj.lock, so code locking
     * the same object sees both steps as one.
     */
    private final void releaseLock() {
        PendingDispatch obj = (PendingDispatch) this.payload;
        synchronized (obj.lock) {
            obj.scheduled = false;
            obj.target.dispatch();
        }
    }

    /**
     * Resolves the worker class named in the input data and starts it, or settles worker.future: a
     * future already in CancellationState is left alone; a null or empty class name, a null
     * delegate from the factory or a missing work spec gives a failure; unmet constraints give a
     * retry.
     */
    private final void runDelegate() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.payload;
        if (!(worker.future.value instanceof CancellationState)) {
            String className = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
            WorkLogger logger = WorkLogger.get();
            if (className == null || className.length() == 0) {
                logger.error(WorkerLogTag.TAG, "No worker to delegate to.");
                worker.future.set(new FailureResult());
            } else if ((worker.delegate = worker.getWorkerFactory().createWorkerWithDefaultFallback(worker.getApplicationContext(), className, worker.i)) == null) {
                logger.debug(WorkerLogTag.TAG, "No worker to delegate to.");
                worker.future.set(new FailureResult());
            } else {
                WorkManagerHandle workManager = WorkManagerHandle.getInstance(worker.getApplicationContext());
                WorkSpecStore workSpecStore = workManager.workDatabase.workSpecDao();
                String id = worker.getId().toString();
                WorkSpecRecord workSpec = workSpecStore.getWorkSpec(id);
                if (workSpec == null) {
                    worker.future.set(new FailureResult());
                } else {
                    ConstraintTrackers trackers = workManager.trackers;
                    ConstraintsTracker tracker = new ConstraintsTracker(trackers, worker);
                    // The tracker receives a one-element list holding only this worker's spec.
                    tracker.replace((Iterable) Preconditions2.listOf(workSpec));
                    String workId = worker.getId().toString();
                    if (tracker.areAllConstraintsMet(workId)) {
                        logger.debug(WorkerLogTag.TAG, "Constraints met for delegate " + className);
                        try {
                            ListenableFuture innerFuture = worker.delegate.startWork();
                            // The delegate's future is forwarded through a SwitchRunnable of type
                            // 11 on the worker's background executor.
                            innerFuture.addListener(new SwitchRunnable(worker, 11, innerFuture), worker.getBackgroundExecutor());
                        } catch (Throwable e) {
                            String tag = WorkerLogTag.TAG;
                            String message = "Delegated worker " + className + " threw exception in startWork.";
                            // 3 is the value of Log.DEBUG, so the stack trace is logged only when
                            // the logger's minimum level allows debug output.
                            if (logger.minimumLevel <= 3) {
                                Log.d(tag, message, e);
                            }
                            // Under worker.j, a set worker.k turns the failure into a retry;
                            // otherwise the result is a failure.
                            synchronized (worker.j) {
                                if (worker.k) {
                                    logger.debug(tag, "Constraints were unmet, Retrying.");
                                    worker.future.set(new RetryResult());
                                } else {
                                    worker.future.set(new FailureResult());
                                }
                            }
                        }
                    } else {
                        logger.debug(WorkerLogTag.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                        worker.future.set(new RetryResult());
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        int current = this.type;
        Object data = this.payload;
        switch (current) {
            case 0:
                OnDrawExecutor onDrawExecutor = (OnDrawExecutor) data;
                // Runs the pending runnable once and then clears it; if it throws, the field stays
                // set.
                if (onDrawExecutor.pendingRunnable != null) {
                    onDrawExecutor.pendingRunnable.run();
                    onDrawExecutor.pendingRunnable = null;
                    return;
                }
                return;
            case 1:
                ActionRunner.action((ActionRunner) data);
                return;
            case 3: {
                Activity activity = (Activity) data;
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    boolean recreated = false;
                    // From API 28 recreate is called directly; below that a reflective route
                    // through ActivityRecreator is tried first, and any path that ends without
                    // recreated set falls back to activity.recreate().
                    if (sdk >= 28) {
                        activity.recreate();
                        recreated = true;
                    } else {
                        boolean needsRelaunchCall = sdk == 26 || sdk == 27;
                        Method relaunchMethod = ActivityRecreator.f;
                        // The reflective route is skipped on API 26 and 27 when
                        // ActivityRecreator.f is null, and on any level when both
                        // ActivityRecreator.e and d are null.
                        if (!(needsRelaunchCall && relaunchMethod == null
                                || ActivityRecreator.e == null && ActivityRecreator.d == null)) {
                            try {
                                Object token = ActivityRecreator.c.get(activity);
                                // Both values read through ActivityRecreator.c and b must be
                                // non-null; otherwise recreated stays false.
                                if (token != null) {
                                    Object activityThread = ActivityRecreator.b.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        RecreatorCallbacks lifecycleCallbacks = new RecreatorCallbacks(activity);
                                        // Registers the callbacks before the relaunch and posts a
                                        // type 2 ProxyRunnable with them and the value from c to
                                        // the handler in ActivityRecreator.g; the finally block
                                        // posts a type 3 ProxyRunnable with the application and
                                        // callbacks even when the relaunch throws.
                                        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                        Handler handler = ActivityRecreator.g;
                                        handler.post(new ProxyRunnable(lifecycleCallbacks, token, 2));
                                        try {
                                            // On API 26 and 27 the Method in ActivityRecreator.f
                                            // is invoked on the value from b with the value from c
                                            // and fixed arguments; other levels below 28 call
                                            // recreate.
                                            if (needsRelaunchCall) {
                                                relaunchMethod.invoke(activityThread,
                                                        token,
                                                        null,
                                                        null,
                                                        0,
                                                        Boolean.FALSE,
                                                        null,
                                                        null,
                                                        Boolean.FALSE,
                                                        Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new ProxyRunnable(application, lifecycleCallbacks, 3));
                                        }
                                        // Reached only if the relaunch or recreate returned
                                        // normally.
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable e) {
                                // falls back to the plain recreate below
                            }
                        }
                    }
                    if (!recreated) {
                        activity.recreate();
                    }
                }
                return;
            }
            case 4:
                ArrayList list = (ArrayList) data;
                // 4 is the value of View.INVISIBLE.
                TransitionHelper.setViewVisibility(4, list);
                return;
            case 5:
                FragmentState fragment = (FragmentState) data;
                FragmentViewModel fragmentViewModel = fragment.V;
                Bundle args = fragment.l;
                // Restores the saved-state controller of fragment.V from the Bundle in fragment.l,
                // then nulls l so a later run has nothing to restore.
                fragmentViewModel.savedStateController.performRestore(args);
                fragment.l = null;
                return;
            case 6:
                FragmentLifecycle fragmentLifecycle = (FragmentLifecycle) data;
                // ON_PAUSE goes out only when nothing is resumed, and ON_STOP only when nothing is
                // started and a pause was sent, so stop never precedes pause; with both counts 0,
                // one run sends both in that order.
                if (fragmentLifecycle.resumedCount == 0) {
                    fragmentLifecycle.pauseSent = true;
                    fragmentLifecycle.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (fragmentLifecycle.startedCount == 0 && fragmentLifecycle.pauseSent) {
                    fragmentLifecycle.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    fragmentLifecycle.stopSent = true;
                    return;
                }
                return;
            case 7:
                releaseLock();
                return;
            case 8:
                runDelegate();
                return;
            case 9:
                Entry entry = (Entry) data;
                try {
                    // Flushes only when the station's price map is empty; the casts to BaseStation
                    // and FlushableCollector are inside the try, so a payload of another kind,
                    // like any other exception there, is ignored.
                    if (((BaseStation) entry).priceMap.isEmpty()) {
                        ((FlushableCollector) entry).flush();
                    }
                } catch (Exception ignored) {
                }
                return;
            case 10:
                // a failing callable does not stop the remaining ones
                for (Callable callable : (List<Callable>) ((BillingProviderBase) data).items) {
                    try {
                        // Return values of the callables are discarded.
                        callable.call();
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 11:
                BillingListener billingListener = (BillingListener) data;
                // Reports failure to the listener as a LoaderResult with no value and an
                // exception.
                billingListener.onResult(new LoaderResult(null, new Exception("No billing!")));
                return;
            case 12:
                BillingManager billingManager = (BillingManager) data;
                String str = "Setup successful. Querying inventory.";
                Log.d("BillingManager", str);
                // After logging, runs a BillingRequest built from the same manager, two nulls and
                // 5.
                BillingRequest setupRequest = new BillingRequest(billingManager, null, null, 5);
                billingManager.executeRequest(setupRequest);
                return;
            case 13:
                ((Recreatable) data).recreate();
                return;
            case 14:
                ((Runnable) data).run();
                return;
            case 15:
                ((PopupWindow) data).dismiss();
                return;
            case 16:
                ((BroadcastReceiverHolder) data).owner.active = false;
                return;
            case 17:
                SearchView searchView = (SearchView) data;
                // setIconified(true) collapses the SearchView to its icon, then 4 (View.INVISIBLE)
                // hides it.
                searchView.setIconified(true);
                searchView.setVisibility(4);
                return;
            case 18:
                ((Dismissible) data).controller.refresh();
                return;
            case 19:
                TabPagerView tabPagerView = (TabPagerView) data;
                tabPagerView.pagesAdapter.refresh();
                return;
            case 21:
                DialogState dialogState = (DialogState) data;
                try {
                    ((ProgressDialog) dialogState.dialog).dismiss();
                    Context context = (Context) dialogState.contextRef.get();
                    int flags = (ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    if ((context instanceof Activity)) {
                        ((Activity) context).setRequestedOrientation(flags);
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    return;
                }
            case 22:
                ConnectivityHolder connectivityHolder = (ConnectivityHolder) data;
                Handle handle = connectivityHolder.handle;
                // Enqueues an Action2 of type 0 bound to the handle only when the holder has one.
                if (handle != null) {
                    handle.enqueue(new Action2(handle, 0));
                    return;
                }
                return;
            case 23:
                RequestConfig requestConfig = (RequestConfig) data;
                // Wraps the config in a Command of type 15 and runs it on the config's handler,
                // which must be a RequestMonitor.
                Command command = new Command(15, requestConfig);
                ((RequestMonitor) requestConfig.handler).execute(command);
                return;
            case 24:
                ((rs0) data).u.jumpToCurrentState();
                return;
            case 25:
                SheetLabel sheetLabel = (SheetLabel) data;
                sheetLabel.pending = false;
                ViewDragHelper dragHelper = null; // SideSheetBehavior keeps its ViewDragHelper private
                // A sheet still in state 2, SideSheetBehavior.STATE_SETTLING, is set to the state
                // held in sheetLabel.offset; in any other state the branch just returns.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    sheetLabel.onSheetSlide(sheetLabel.offset);
                    return;
                } else if (((SideSheetBehavior) sheetLabel.owner).getState() == 2) {
                    ((SideSheetBehavior) sheetLabel.owner).setState(sheetLabel.offset);
                    return;
                } else {
                    return;
                }
            case 26:
                ((ClearTextEndIconDelegate) data).animateEndIconVisibility(true);
                return;
            default:
                SpinnerView spinnerView = (SpinnerView) data;
                // Mirrors whether the dropdown is showing in the icon's checked state and records
                // the same value in wasPopupShowing.
                boolean showing = spinnerView.dropdown.isPopupShowing();
                spinnerView.setIconChecked(showing);
                spinnerView.wasPopupShowing = showing;
        }
    }
}
