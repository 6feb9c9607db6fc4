/*
 * Runs a zzz callback by kind: kinds 0 and 1 notify a Listener2 target directly, and any other
 * kind notifies an AdViewController target's overlayListener.
 */
package app.core;

import com.google.android.gms.ads.internal.overlay.zzz;

public final class ActionRunnable implements zzz {

    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

	@Override
	public final void zzg() {

         // A target of the wrong type for its kind fails with ClassCastException;
         // AdViewController.attach builds kind 2, which takes the default branch.
         switch (this.kind) {
            case 0:
                ((Listener2) this.target).notifyListener();
                return;
            case 1:
                ((Listener2) this.target).notifyListener();
                return;
            default:
                ((AdViewController)this.target).overlayListener.notifyListener();
         }

	}
}
