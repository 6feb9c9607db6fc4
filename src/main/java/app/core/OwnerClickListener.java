/*
 * Forwards every click to the owning OverlayController's handleClick, ignoring which view was
 * clicked.
 */
package app.core;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
	public final OverlayController owner;


	public OwnerClickListener(final OverlayController owner) {
		this.owner = owner;
	}


	@Override
	public final void onClick(final View view) {
		this.owner.handleClick();
	}

}
