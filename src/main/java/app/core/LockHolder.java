/*
 * Adapter that implements many callback and builder interfaces by casting its one target field to
 * whatever type the called method expects. Each instance therefore serves only the methods that
 * match the object it was built with. kind, set by the constructors, picks branches in call,
 * toString and the int constructor. The Context constructors wrap an AlertDialog.Builder, so the
 * AlertBuilder methods chain on it. The other methods forward to ad overlays, app set ID clients,
 * service clients, swipe behaviors and map loaders.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzw;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzf;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

public final class LockHolder implements AlertBuilder, FutureCallbackHandler, TaskContinuation, ElapsedTimeReporter, InstanceFactory, ConnectionProgressCallback, SwipeDismissCallback, ConnectionStateCallbacks, ConnectionFailureListener, RemoteCallable, TaggedListener, ResultSink, ErrorHandler, DebugDescribable {

    /**
     * Read by call (14 selects the parcel request), toString (7 selects formatted text) and the
     * int constructor (5 creates a lock).
     */
    public int kind;
    /**
     * Every method casts this to a different type, so calling a method that does not match the
     * stored object throws ClassCastException.
     */
    public Object target;

    public LockHolder(Object target) {
        this.kind = 6;
        this.target = target;
    }

    public LockHolder(Context context) {
        this.kind = 1;
        target = new AlertDialog.Builder(context);
    }

    public LockHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(27, materialButtonToggleGroup);
    }

    public LockHolder(Context context, int i) {
        this.kind = 1;
        target = new AlertDialog.Builder(context, i);
    }

    /**
     * A nonblank signal is stored on the overlay unless LMD_OVERLAY_SIGNAL is set. The event type
     * then decides the rest. 8160 to 8162 report onLMDOverlayFailedToOpen with the type as the
     * error value. 8157 clears the overlay's two strings and its flag. 8152, 8153 and 8155 report
     * opened, clicked and closed. Other types stop after the signal step.
     */
    public final void handleLmdEvent(OverlayEvent lmdEvent) {
        zzw overlay = (zzw) target;
        overlay.getClass();
        String signal = lmdEvent.signal;
        if (!TextUtils.isEmpty(signal)) {
             if (!((Boolean) zzba.zzc().getValue(ConfigFlags.LMD_OVERLAY_SIGNAL))) {
                 overlay.a = signal;
             }
        }

        // Event type
        int type = lmdEvent.type;
        switch (type) {
            case 8160:
            case 8161:
            case 8162:
                HashMap<String, String> map = new HashMap<>();
                map.put("error", String.valueOf(type));
                overlay.a("onLMDOverlayFailedToOpen", map);
                break;
            case 8157:
                overlay.a = null;
                overlay.b = null;
                overlay.e = false;
                break;
            case 8155:
                overlay.a("onLMDOverlayClose", new HashMap());
                break;
            case 8153:
                overlay.a("onLMDOverlayClicked", new HashMap());
                break;
            case 8152:
                overlay.a("onLMDOverlayOpened", new HashMap());
                break;
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Reports the error centrally, records the throwable's message as sgf_reason on the signal
        // record, and then logs it.
        zzt.zzo().reportError("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        zzaa zzaa = (zzaa) target;
        zzf.zzc(zzaa.u, zzaa.m, "", new Pair("sgf_reason", th.getMessage()));
        AdLogger.logError("Failed to initialize webview for loading SDKCore. ", th);
    }

    @Override
    public void onSuccess(Object obj) {
        AdLogger.logMessage("Initialized webview successfully for SDKCore.");
    }

    /**
     * Successful or canceled tasks, and failures that are not a StatusException, are returned
     * unchanged. Codes 43001, 43002, 43003 and 17 retry through the fallback client. 43000 and 15
     * become new failed results with an internal-error or a timeout message. Any other code
     * returns the original task. For example, code 15 yields a failure saying the operation timed
     * out.
     */
    @Override
    public Object handleTaskResult(AsyncResult task) {
        AppSetIdClient client = (AppSetIdClient) target;
        if (!task.isSuccessful() && !task.canceled) {
            Exception e = task.getException();
            if (e instanceof StatusException) {
                 int code = ((StatusException) e).status.statusCode;
                 if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                     AsyncResult failed;
                     if (code == 43000) {
                         Exception error = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                         failed = new AsyncResult();
                         failed.setException(error);
                     } else {
                         if (code != 15) {
                             return task;
                         }
                         Exception error = new Exception("The operation to get app set ID timed out. Please try again later.");
                         failed = new AsyncResult();
                         failed.setException(error);
                     }
                     task = failed;
                 } else {
                     // Retry through the fallback client
                     task = client.fallback.getAppSetId();
                 }
            }
        }
        return task;
    }

    @Override
    public Dialog show() {
        return ((android.app.AlertDialog.Builder) target).show();
    }

    /**
     * j is a start time in milliseconds and the recorded latency is now minus j, so a start 250 ms
     * ago records 250.
     */
    @Override
    public void reportElapsed(int i, long j) {
        ((zzi) target).p.recordLatency(i, System.currentTimeMillis() - j);
    }

    @Override
    public void handleResult(ConnectionStatus aoVar) {
        // Error code 0 requests the remote service with the client's scopes. Any other status goes
        // to failureListener, or is dropped when no listener is set.
        if (aoVar.errorCode == 0) {
            ServiceClient seVar = (ServiceClient) target;
            seVar.getRemoteService(null, seVar.getScopes());
            return;
        }
        ConnectionFailureListener peVar = ((ServiceClient) target).failureListener;
        if (peVar != null) {
            peVar.onResult(aoVar);
        }
    }

    @Override
    public boolean dismissSwipe(View view) {
        // A view the behavior does not allow to be dismissed is left untouched and false is
        // returned.
        if (((SwipeDismissBehavior) target).canSwipeDismissView(view)) {
            WeakHashMap weakHashMap = ViewOffsets.viewCache;
            boolean z = false;
            boolean z2 = ViewCompat.getLayoutDirection(view) == 1;
            // target has to be usable as both SwipeDismissBehavior and SwipeBehavior, because this
            // method casts it to each.
            int i2 = ((SwipeBehavior) target).swipeDirection;
            // Direction 0 in a right-to-left layout, or 1 in a left-to-right layout, moves the
            // view left. For example, width 300 with direction 1 in a left-to-right layout gives
            // an offset of -300; any other pairing gives +300.
            if ((i2 == 0 && z2) || (i2 == 1 && !z2)) {
                z = true;
            }
            int width = view.getWidth();
            if (z) {
                width = -width;
            }
            ViewOffsets.offsetHorizontally(view, width);
            // The view is hidden only after it has been shifted by its full width, and the
            // listener, if any, hears of the dismissal last.
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener efVar = ((SwipeDismissBehavior) target).getListener();
            if (efVar != null) {
                efVar.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public AlertBuilder setMultiChoiceItems(CharSequence[] charSequenceArr, boolean[] zArr, MultiChoiceListener wuVar) {
        ((android.app.AlertDialog.Builder) target).setMultiChoiceItems(charSequenceArr, zArr, wuVar);
        return this;
    }

    @Override
    public AlertBuilder setPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
        ((android.app.AlertDialog.Builder) target).setPositiveButton(i, onClickListener);
        return this;
    }

    @Override
    public AlertBuilder setPositiveButton(String str, DialogInterface.OnClickListener n60Var) {
         ((android.app.AlertDialog.Builder) target).setPositiveButton(str, n60Var);
        return this;
    }

    @Override
    public void reportEvent(int i, String str, long j) {
        ((zzi) target).p.recordEvent(i, System.currentTimeMillis() - j, null, null, str);
    }

    @Override
    public AlertBuilder setMessage(int i) {
        ((android.app.AlertDialog.Builder) target).setMessage(i);
        return this;
    }

    @Override
    public void setStatus(int i) {
        ((ConnectionClient) target).setStatus(i);
    }

    @Override
    public AlertBuilder setMessage(CharSequence charSequence) {
        // Strings get a trailing newline when they lack one, so Saved becomes Saved followed by a
        // newline. Other CharSequence types, such as styled text, pass through unchanged.
        if (charSequence instanceof String) {
            String str = (String) charSequence;
            if (!str.endsWith("\n")) {
                charSequence = str.concat("\n");
            }
            ((android.app.AlertDialog.Builder) target).setMessage(charSequence);
        } else {
            ((android.app.AlertDialog.Builder) target).setMessage(charSequence);
        }
        return this;
    }

    @Override
    public AlertBuilder setNegativeButton(int i, NegativeButtonListener n60Var) {
         ((android.app.AlertDialog.Builder) target).setNegativeButton(i, n60Var);
         return this;
    }

    @Override
    public String getTag() {
        // No tag is kept: this always returns null, and setTag ignores its argument.
        return null;
    }

    @Override
    public void call(ApiClient y90Var, Object cp1Var) {
        try {
            switch (kind) {
                // Writes the interface token, then a 0 or 1 flag saying whether a request follows,
                // then the request itself. It sends this one-way with no reply parcel and
                // completes the source with null right after sending.
                case 14: {
                    Parcelable hp1Var = (ParcelRequest) target;
                    ServiceClient u62Var = (RequestServiceClient) y90Var;
                    CompletionSource cp1Var2 = (CompletionSource) cp1Var;
                    BinderProxy2 a52Var = (RequestServiceProxy) u62Var.getService();
                    a52Var.getClass();
                    Parcel obtain = Parcel.obtain();
                    obtain.writeInterfaceToken(a52Var.descriptor);
                    int i = ParcelSupport.LOADED;
                    if (hp1Var == null) {
                        obtain.writeInt(0);
                    } else {
                        obtain.writeInt(1);
                        hp1Var.writeToParcel(obtain, 0);
                    }
                    try {
                        a52Var.remote.transact(1, obtain, null, 1);
                    } finally {
                        // Recycling happens in finally, so the pooled parcel is returned even when
                        // transact throws.
                        obtain.recycle();
                    }
                    cp1Var2.setResult(null);
                    return;
                }
                // Writes a present flag, an empty object header and the callback binder, then
                // makes a synchronous call with a reply parcel. readException raises any remote
                // failure locally. The source is not completed here; the callback receives it.
                default: {
                    ServiceClient jk3Var = (AppSetClient) y90Var;
                    CompletionSource cp1Var3 = (CompletionSource) cp1Var;
                    AppSetServiceProxy zm4Var = (AppSetServiceProxy) jk3Var.getService();
                    AppSetCallback callback = new AppSetCallback(cp1Var3);
                    zm4Var.getClass();
                    Parcel obtain2 = Parcel.obtain();
                    obtain2.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
                    int i2 = AppSetParcelSupport.LOADED;
                    obtain2.writeInt(1);
                    SharedUtils.finishObjectHeader(obtain2, SharedUtils.beginObjectHeader(obtain2, 20293));
                    obtain2.writeStrongBinder(callback);
                    Parcel reply = Parcel.obtain();
                    try {
                        zm4Var.remote.transact(1, obtain2, reply, 0);
                        reply.readException();
                    } finally {
                        obtain2.recycle();
                        reply.recycle();
                    }
                    return;
                }
            }
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves call unwrapped.
            throw rethrow(th);
        }
    }

    // Dialog methods
    @Override
    public Dialog create() { return ((android.app.AlertDialog.Builder) target).create(); }
    @Override
    public void onResult(ConnectionStatus aoVar) { ((Callback2) target).respondTo(aoVar); }
    @Override
    public AlertBuilder setTitle(String str) { ((android.app.AlertDialog.Builder) target).setTitle(str); return this; }
    @Override
    public AlertBuilder setIcon(Drawable drawable){ ((android.app.AlertDialog.Builder) target).setIcon(drawable); return this; }
    @Override
    public AlertBuilder setTitle(int i) { ((android.app.AlertDialog.Builder) target).setTitle(i); return this; }
    @Override
    public AlertBuilder setView(View view) { ((android.app.AlertDialog.Builder) target).setView(view); return this; }
    @Override
    public void setTag(String str) { /* no-op */ }

    /**
     * Lets a caller choose any kind with a ready-made target; the toggle-group constructor uses
     * this with kind 27.
     */
    public LockHolder(int i, Object obj) {
        this.kind = i;
        target = obj;
    }

    @Override
    public String toString() {
        switch (kind) {
            // Kind 7 builds its text from the entry's label and value, or returns an empty string
            // when no entry is held. Every other kind uses Object.toString.
            case 7:
                return target != null ? String.format("", ((FormattedEntry) target).getLabel(), ((FormattedEntry) target).value) : "";
        }
        return super.toString();
    }

    @Override
    public AlertBuilder setNegativeButton(String str, CancelListener icVar) {
        ((android.app.AlertDialog.Builder) target).setNegativeButton(str, icVar);
        return this;
    }

    @Override
    public void setResult(ResultValue gr2Var) {
        ((AtomicReference) target).set(gr2Var);
    }

    @Override
    public AlertBuilder disableCancel() {
         ((android.app.AlertDialog.Builder) target).setCancelable(false);
         return this;
    }

    @Override
    public void setException(ErrorInfo ef2Var) {
        ((ResultRelay) target).deliver(ef2Var);
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        ((ConnectionClient) target).handleConnected();
    }

    /**
     * Stores the handle before running anything so each queued action sees it. It then runs the
     * actions in queue order and afterwards clears the queue and the callback, so no action runs
     * twice.
     */
    public final void flushPending(MapHandle aVar) {
        MapLoader loader = (MapLoader) target;
        loader.handle = aVar;
        for (PendingAction action : (LinkedList<PendingAction>) loader.pending) {
            MapHandle current = ((MapLoader) target).handle;
            action.run();
        }
        ((MapLoader) target).pending.clear();
        ((MapLoader) target).callback = null;
    }

    @Override
    public Object get() {
        ((Checks2) target).getClass();
        return new AdActionHost((Checks2) null);
    }

    /**
     * Kind 5 gets a new ReentrantLock, kinds 7 and 8 leave target null, and every other kind gets
     * a new StateHolder.
     */
    public LockHolder(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.target = new ReentrantLock();
                break;
            case 7:
                break;
            case 8:
                 this.target = null;
                 break;
            default:
                this.target = new StateHolder();
                break;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(th), since the method
        // never returns.
        throw (T) th;
    }
}
