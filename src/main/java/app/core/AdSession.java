/*
 * Holds the state of one ad load or service connection. Field meanings depend on the constructor
 * used: owner may be null, a lock object, a caller object or a ParseContext, and output a service
 * client, a LoadCallback or a SettableFuture. fail, failWithMessage and succeed settle the future
 * at most once, guarded by the synchronized finished flag. All three go through sendResult, which
 * always sets an exception. disconnect locks on owner and clears the stored client.
 */
package app.core;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;

public final class AdSession {
    public Object output;
    public final Object context;
    public final Object owner;
    public boolean finished;

    public AdSession(SessionHost host) {
        this.finished = false;
        this.owner = null;
        this.output = null;
        this.context = host;
    }

    public AdSession(Context context) {
        this.owner = new Object();
        this.context = context;
    }

    public static void disconnect(AdSession session) {
        // Holding the owner lock keeps two callers from disconnecting the same client. With no
        // client stored the call returns at once, so repeated calls do nothing.
        synchronized (session.owner) {
            AdServiceClient client = (AdServiceClient) session.output;
            if (client == null) {
                return;
            }
            client.disconnect();
            session.output = null;
            Binder.flushPendingCommands();
        }
    }

    public AdSession(Object clientRef, LoadCallback outputRef) {
        this.finished = false;
        this.owner = clientRef;
        this.output = outputRef;
        this.context = null;
    }

    public final synchronized void fail(int errorCode) {
        // Only the first settling call takes effect; later fail, failWithMessage or succeed calls
        // return without touching the future.
        if (this.finished) return;
        this.finished = true;
        int errorCode2 = errorCode;
        // Example: an owner named "feed" with code 3 gives "Error from: feed, code: 3".
        String reason = "Error from: " + ((ParseContext) owner).name + ", code: " + errorCode2;
        sendResult(new zze(errorCode2, reason, "undefined", (zze) null, (IBinder) null));
    }

    public final synchronized void failWithMessage(int errorCode, String customMessage) {
        if (this.finished) return;
        String message;
        this.finished = true;
        // A null customMessage falls back to the same generated text that fail builds.
        if (customMessage != null) {
            message = customMessage;
        } else {
            message = "Error from: " + ((ParseContext) owner).name + ", code: " + errorCode;
        }
        sendResult(new zze(errorCode, message, "undefined", (zze) null, (IBinder) null));
    }

    public final synchronized void succeed(zze result) {
        if (this.finished) return;
        this.finished = true;
        sendResult(result);
    }

    public final synchronized void finish() {
        // Completes the future with null and neither checks nor sets finished.
        SettableFuture future = (SettableFuture) this.output;
        future.setValue(null);
    }

    public final synchronized void sendResult(zze error) {
        FlagKey flag = ConfigFlags.ERROR_CODE_SWITCH;
        Boolean enabled = (Boolean) zzba.zzc().get(flag);
        int failureCode;
        // The config flag picks the failure code wrapped in the exception: 3 when it is true, 1
        // otherwise.
        boolean isBackground = true == enabled.booleanValue();
        if (isBackground) {
            failureCode = 3;
        } else {
            failureCode = 1;
        }
        int failureCode2 = failureCode;
        Throwable failureException = new AdRequestException(failureCode2, error);
        ((SettableFuture) this.output).setException(failureException);
    }

    public AdSession(AdClientProvider clientProvider, ParseContext context, SettableFuture future) {
        this.context = clientProvider;
        this.owner = context;
        this.output = future;
        this.finished = false;
    }
}
