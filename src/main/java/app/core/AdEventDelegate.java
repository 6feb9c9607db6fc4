/*
 * Routes ad events to listener objects held in AtomicReferences, one reference per kind of
 * listener. Every forwarding method first checks delegate. When delegate is set, the whole call
 * passes on to it and nothing runs locally, so a chain of delegates ends at the first one whose
 * delegate is null. Otherwise the method either reads a reference and calls the listener directly,
 * logging RemoteException and NullPointerException, or hands a callback to
 * ListenerDispatch.dispatch together with the reference. forwardClosed also sets the host
 * controller's state to status 1 before it notifies any listener.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.overlay.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class AdEventDelegate implements LoadErrorListener, AppEventListener, DelegatingAdListener, zzo, AdLoadListener, ShowErrorListener, MetadataListener {

    public final AdStateHolder host;
    /**
     * Each reference holds at most one listener object, and the same reference can serve several
     * events, as failureListeners does for load errors and forwardEvent.
     */
    public final AtomicReference failureListeners = new AtomicReference();
    public final AtomicReference rewardListeners = new AtomicReference();
    public final AtomicReference lifecycleListeners = new AtomicReference();
    public final AtomicReference appEventListeners = new AtomicReference();
    public final AtomicReference overlayListeners = new AtomicReference();
    public final AtomicReference metadataListeners = new AtomicReference();
    /**
     * When set, every forwarding method except forwardImpression, zzbL and zzbo passes its call to
     * this delegate instead of notifying local listeners.
     */
    public AdEventDelegate delegate = null;

    public AdEventDelegate(AdStateHolder host) {
        this.host = host;
    }

    @Override
    public final void forwardLoadError(zze zze) {
        if (this.delegate != null) {
            this.delegate.forwardLoadError(zze);
            return;
        }
        AtomicReference atomicReference = this.failureListeners;
        // The same error reaches the failure listener twice: first wrapped in an
        // AdListenerWrapper, then in a FailureCallback.
        AdListenerWrapper adListenerWrapper = new AdListenerWrapper(2, zze);
        ListenerDispatch.dispatch(atomicReference, adListenerWrapper);
        ListenerDispatch.dispatch(atomicReference, new FailureCallback(4, zze));
    }

    @Override
    public final void forwardLoaded() {
        if (this.delegate != null) {
            this.delegate.forwardLoaded();
            return;
        }
        Object obj = this.lifecycleListeners.get();
        if (obj != null) {
            try {
                // The unreachable throw lets the RemoteException catch below stand, since Java
                // rejects catching a checked exception that the try block cannot throw.
                if (false) {
                    throw (RemoteException) null;
                }
                ((AdLifecycleListener) obj).zzb();
            } catch (RemoteException e) {
                // Listener failures are logged and swallowed, so the event method returns normally
                // even if the listener throws.
                AdLogger.zzl("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLogger.zzk("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void forwardImpression() {
    }

    @Override
    public final void setDelegate(DelegatingAdListener listener) {
        // The cast makes a listener that is not an AdEventDelegate throw ClassCastException;
        // passing null clears the delegate, and local dispatch resumes.
        this.delegate = (AdEventDelegate) listener;
    }

    @Override
    public final void forwardShowError(zze zze) {
        if (this.delegate != null) {
            this.delegate.forwardShowError(zze);
            return;
        }
        ListenerDispatch.dispatch(this.lifecycleListeners, new ShowErrorCallback(0, zze));
    }

    @Override
    public final void forwardMetadata(zzs zzs) {
        if (this.delegate != null) {
            this.delegate.forwardMetadata(zzs);
            return;
        }
        ListenerDispatch.dispatch(this.metadataListeners, new MetadataCallback(zzs, 1));
    }

    public final void forwardClosed() {
        if (this.delegate != null) {
            this.delegate.forwardClosed();
            return;
        }
        // With no controller the state update is skipped, but the listeners below are still
        // notified.
        AdController controller = this.host.controller;
        if (controller != null) {
            AdState state = (AdState) controller.state;
            // Status and notification change together under the state's monitor, and this happens
            // before any listener hears of the close.
            synchronized (state) {
                state.status = 1;
                state.notifyChanged();
            }
        }
        // The reward listener is told of the close before the lifecycle listener.
        Object obj = this.rewardListeners.get();
        if (obj != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((RewardListener) obj).onAdClosed();
            } catch (RemoteException e) {
                AdLogger.zzl("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLogger.zzk("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        Object obj2 = this.lifecycleListeners.get();
        if (obj2 != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((AdLifecycleListener) obj2).zzc();
            } catch (RemoteException e) {
                AdLogger.zzl("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLogger.zzk("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    public final void forwardEvent(AdEventData event) {
        if (this.delegate != null) {
            this.delegate.forwardEvent(event);
        } else {
            // Events go to failureListeners, the same reference that receives load errors.
            ListenerDispatch.dispatch(this.failureListeners, new Action(20, event));
        }
    }

    @Override
    public final void zzbL() {
    }

    @Override
    public final void zzbo() {
    }

    @Override
    public final void zzbu() {
        if (this.delegate != null) {
            this.delegate.zzbu();
            return;
        }
        Object obj = this.overlayListeners.get();
        if (obj != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((zzo) obj).zzbu();
            } catch (RemoteException e) {
                AdLogger.zzl("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLogger.zzk("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void zzbv() {
        if (this.delegate != null) {
            this.delegate.zzbv();
            return;
        }
        Object obj = this.overlayListeners.get();
        if (obj != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((zzo) obj).zzbv();
            } catch (RemoteException e) {
                AdLogger.zzl("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLogger.zzk("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        // After the overlay listener runs, the lifecycle listener receives zzf and then zze, in
        // that order.
        AtomicReference atomicReference = this.lifecycleListeners;
        ListenerDispatch.dispatch(atomicReference, listener -> ((AdLifecycleListener) listener).zzf());
        ListenerDispatch.dispatch(atomicReference, listener -> ((AdLifecycleListener) listener).zze());
    }

    @Override
    public final void zzbx() {
        if (this.delegate != null) {
            this.delegate.zzbx();
            return;
        }
        Object obj = this.overlayListeners.get();
        if (obj != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                ((zzo) obj).zzbx();
            } catch (RemoteException e) {
                AdLogger.zzl("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                AdLogger.zzk("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void zzby(int reason) {
        if (this.delegate != null) {
            this.delegate.zzby(reason);
            return;
        }
        // The reason code passes to OverlayCallback unchanged.
        ListenerDispatch.dispatch(this.overlayListeners, new OverlayCallback(reason, 5));
    }

    @Override
    public final void zzg() {
        if (this.delegate != null) {
            this.delegate.zzg();
        } else {
            ListenerDispatch.dispatch(this.appEventListeners, listener -> ((AppEventListener) listener).zzg());
        }
    }
}
