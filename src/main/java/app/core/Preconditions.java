package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Small shared helpers.
 */
public final class Preconditions {

    /**
     * Value of a future that is already done, waiting through interrupts (Guava's Futures.getDone).
     */
    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static Drawable getDrawable(Context context, int resId) {
        return DrawableLoader.getDrawable(context, resId);
    }

    public static float density(Context context) {
        return DisplayUtils.density(context);
    }

    /**
     * Keeps the activity in its current orientation while a progress dialog is up, so a rotation
     * does not recreate it under the dialog; the dialog's dismissal sets it free again.
     */
    public static void prepareActivity(android.app.Activity activity) {
        activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    /** The activity is neither finishing nor destroyed. */
    public static boolean isAlive(android.app.Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static float getDensity(Context context) {
        return DisplayUtils.density(context);
    }

    /** The billing client's metric event for a call that failed with this result. */
    public static BillingMetricEvent buildEventWithResult(int reason, int eventType, BillingResult result) {
        ProtoBuilder details = ResultDetails.newBuilder();
        details.ensureMutable();
        ResultDetails.setResponseCode((ResultDetails) details.instance, result.responseCode);
        ResultDetails.setDebugMessage((ResultDetails) details.instance, result.debugMessage);
        ResultDetails.setReason((ResultDetails) details.instance, reason);
        ProtoBuilder event = BillingMetricEvent.newBuilder();
        event.ensureMutable();
        BillingMetricEvent.setDetails((BillingMetricEvent) event.instance, (ResultDetails) details.build());
        BillingMetricEvent.setEventType((BillingMetricEvent) event.instance, eventType);
        return (BillingMetricEvent) event.build();
    }

    /** The billing client's event for a call that succeeded. */
    public static BillingApiEvent buildEvent(int eventType) {
        ProtoBuilder event = BillingApiEvent.newBuilder();
        event.ensureMutable();
        BillingApiEvent.setEventType((BillingApiEvent) event.instance, eventType);
        return (BillingApiEvent) event.build();
    }
}
