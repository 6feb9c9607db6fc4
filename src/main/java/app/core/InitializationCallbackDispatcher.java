/*
 * Routes a status list to one of two targets fixed by the constructor. Kind 1 passes the list
 * straight to a StatusListCallback. Kind 0 works on a zzej manager: under a lock on its field a it
 * sets c false and d true, copies and clears the queued listeners in b, then outside the lock
 * notifies each of them with one InitializationStatus built from the list.
 */
package app.core;

import app.core.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.zzej;

import java.util.ArrayList;
import java.util.List;

public final class InitializationCallbackDispatcher extends StatusCallbackBase {

    public final Object callback;
    public final int kind;

    public InitializationCallbackDispatcher(StatusListCallback callback) {

        kind = 1;
        this.callback = callback;
    }

    public InitializationCallbackDispatcher(zzej manager) {
        super();
        this.kind = 0;
    
        this.callback = manager;
    }

    @Override
    public final void dispatchStatuses(List list) {
        switch (kind) {

            case 0:
                zzej manager = (zzej) callback;
                ArrayList arrayList;
                int i;
                synchronized (manager.a) {
                    manager.c = false;
                    manager.d = true;
                    // Copying and clearing inside the lock means each queued listener is taken by
                    // one dispatch only, and the callbacks below run without holding the lock.
                    arrayList = new ArrayList(((zzej)callback).b);
                    ((zzej)callback).b.clear();
                }
                InitializationStatus status = zzej.b(list);
                int size = arrayList.size();
                i = 0;
                while (i < size) {
                    ((OnInitializationCompleteListener) arrayList.get(i)).onInitializationComplete(status);
                    i++;
                }
                return;
            default:
                ((StatusListCallback) callback).onResult(list);
                return;
        }
    }
}
